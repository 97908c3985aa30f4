// Stand-in for com.google.firebase.storage.StorageReference of firebase-storage (not served): a
// path in the stand-in FirebaseStorage's folder. The download copies the file; its Task is
// play-services-tasks' own, a Task<File> of the destination file where Firebase returns a
// FileDownloadTask.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
  private final File folder;
  private final String path;

  StorageReference(File folder, String path) {
    this.folder = folder;
    this.path = path;
  }

  /** pathString may hold several names separated by slashes. */
  public StorageReference child(String pathString) {
    return new StorageReference(folder, path + "/" + pathString);
  }

  /**
   * Copies the file at this path into destinationFile before it returns; a missing file fails the
   * task. Listeners added without an executor are called on the main thread, as play-services-tasks
   * does.
   */
  public Task<File> getFile(File destinationFile) {
    TaskCompletionSource<File> source = new TaskCompletionSource<>();
    try {
      Files.copy(new File(folder, path).toPath(), destinationFile.toPath(),
          StandardCopyOption.REPLACE_EXISTING);
      source.setResult(destinationFile);
    } catch (Exception e) {
      source.setException(e);
    }
    return source.getTask();
  }
}
