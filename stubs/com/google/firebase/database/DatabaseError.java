// Stand-in for com.google.firebase.database.DatabaseError of firebase-database (not served): what
// ValueEventListener.onCancelled receives when the stand-in database cannot read its data file.
package com.google.firebase.database;

public class DatabaseError {
  private final String message;

  public DatabaseError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "DatabaseError: " + message;
  }
}
