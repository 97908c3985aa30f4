// Stand-in for com.google.firebase.database.ValueEventListener of firebase-database (not served).
// The stand-in FirebaseDatabase calls it back on the main thread.
package com.google.firebase.database;

public interface ValueEventListener {
  void onDataChange(DataSnapshot snapshot);

  void onCancelled(DatabaseError error);
}
