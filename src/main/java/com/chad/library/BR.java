package com.chad.library;

/**
 * Holds the same ids as com.dalvelin.app.BR: 0, 1 and 2.
 */
public class BR {

  public static final int _all=0;

  public static final int item=1;

  public static final int presenter=2;
}
