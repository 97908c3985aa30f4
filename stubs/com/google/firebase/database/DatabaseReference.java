// Stand-in for com.google.firebase.database.DatabaseReference of firebase-database (not served): a
// path in the stand-in FirebaseDatabase's tree (FirebaseDatabase.java names the data file).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
  private final FirebaseDatabase database;
  private final List<String> path;

  DatabaseReference(FirebaseDatabase database, List<String> path) {
    this.database = database;
    this.path = path;
  }

  public DatabaseReference getRoot() {
    return new DatabaseReference(database, new ArrayList<>());
  }

  /** pathString may hold several keys separated by slashes. */
  public DatabaseReference child(String pathString) {
    List<String> childPath = new ArrayList<>(path);
    for (String key : pathString.split("/")) {
      if (!key.isEmpty()) {
        childPath.add(key);
      }
    }
    return new DatabaseReference(database, childPath);
  }

  /** Nothing writes to the stand-in's tree, so the listener is called once, with the current value. */
  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    database.read(path, listener);
    return listener;
  }

  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    database.read(path, listener);
  }
}
