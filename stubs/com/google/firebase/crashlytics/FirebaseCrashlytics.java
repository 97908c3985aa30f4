// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics of firebase-crashlytics (not
// served), a crash-report service: recorded exceptions are only written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.w("FirebaseCrashlytics", "recordException", throwable);
  }
}
