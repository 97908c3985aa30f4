/*
 * Integer ids 0, 1 and 2 for the bindable names _all, item and presenter.
 */
package com.dalvelin.app;

public class BR {

  public static final int _all=0;

  public static final int item=1;

  public static final int presenter=2;
}
