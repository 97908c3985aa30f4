// Stand-in for com.google.firebase.database.FirebaseDatabase of firebase-database (not served): an
// in-process Realtime Database over a JSON tree read from a data file.
//
// The data file: the system property "dalvelin.firebase.data" (a file path); without it,
// data/firebase-database.json in the stubs folder, which the system property "dalvelin.stubs.dir"
// names (default "stubs", relative to the working directory).
//
// The tree is read once per data file, on the first read. Nothing writes to it, so a continuing
// listener (addValueEventListener) is called once, with the current value. Listeners are called
// back on the main thread; an unreadable data file reaches them as onCancelled.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
  private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

  private final File dataFile;
  private JsonElement tree;

  private FirebaseDatabase(File dataFile) {
    this.dataFile = dataFile;
  }

  public static FirebaseDatabase getInstance() {
    String stubsDir = System.getProperty("dalvelin.stubs.dir", "stubs");
    String path = System.getProperty("dalvelin.firebase.data");
    File file = path != null ? new File(path) : new File(stubsDir, "data/firebase-database.json");
    synchronized (instances) {
      return instances.computeIfAbsent(file.getAbsolutePath(), key -> new FirebaseDatabase(file));
    }
  }

  /** The root of the database. */
  public DatabaseReference getReference() {
    return new DatabaseReference(this, new ArrayList<>());
  }

  private synchronized JsonElement tree() throws Exception {
    if (tree == null) {
      tree = JsonParser.parseString(
          new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    }
    return tree;
  }

  void read(List<String> path, ValueEventListener listener) {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    JsonElement node;
    try {
      node = tree();
    } catch (Exception e) {
      DatabaseError error = new DatabaseError("cannot read " + dataFile + ": " + e);
      mainHandler.post(() -> listener.onCancelled(error));
      return;
    }
    for (String key : path) {
      if (node != null && node.isJsonObject()) {
        node = node.getAsJsonObject().get(key);
      } else if (node != null && node.isJsonArray() && key.matches("[0-9]{1,9}")
          && Integer.parseInt(key) < node.getAsJsonArray().size()) {
        node = node.getAsJsonArray().get(Integer.parseInt(key));
      } else {
        node = null;
      }
    }
    DataSnapshot snapshot = new DataSnapshot(node);
    mainHandler.post(() -> listener.onDataChange(snapshot));
  }
}
