/*
 * Holds one permission name string for code to reference as a constant.
 */
package com.belnelin;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.belnelin.zhaixing.permission.JPUSH_MESSAGE";
  }
}
