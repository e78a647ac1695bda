/*
 * Integer ids for data binding variables, from 0 to 7. DataBinderMapperImpl maps each id back to
 * its name in convertBrIdToString.
 */
package com.pelvira.mod3;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dialogFragment = 2;

  public static final int infoActivity = 3;

  public static final int mainActivity = 4;

  public static final int mod = 5;

  public static final int modInfoFragment = 6;

  public static final int modInstallActivity = 7;
}
