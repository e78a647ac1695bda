/*
 * Maps each binding variable name to a fixed integer key, with the named keys numbered from one.
 */
package com.zenridor.modscontrollerlibrary;

/**
 * Keys for the variables used in binding expressions.
 */
public class BR {
  /**
   * Zero is the key that refers to every variable together rather than to one named variable.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dialogFragment = 2;

  public static final int infoActivity = 3;

  public static final int mainActivity = 4;

  public static final int mod = 5;

  public static final int modInfoFragment = 6;

  public static final int modInstallActivity = 7;
}
