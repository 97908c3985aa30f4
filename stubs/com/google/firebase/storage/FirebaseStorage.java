// Stand-in for com.google.firebase.storage.FirebaseStorage of firebase-storage (not served): a
// storage bucket that is a local folder. The folder: the system property "dalvelin.storage.dir";
// without it, data/storage in the stubs folder, which the system property "dalvelin.stubs.dir"
// names (default "stubs", relative to the working directory).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
  private final File folder;

  private FirebaseStorage(File folder) {
    this.folder = folder;
  }

  public static FirebaseStorage getInstance() {
    String stubsDir = System.getProperty("dalvelin.stubs.dir", "stubs");
    String path = System.getProperty("dalvelin.storage.dir");
    return new FirebaseStorage(path != null ? new File(path) : new File(stubsDir, "data/storage"));
  }

  /** The root of the bucket. */
  public StorageReference getReference() {
    return new StorageReference(folder, "");
  }
}
