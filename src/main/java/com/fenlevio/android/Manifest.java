package com.fenlevio.android;

public final class Manifest {
  /**
   * Holds permission names as constants; C2D_MESSAGE starts with this package name.
   */
  public static final class permission {
    /**
     * Permission to receive remote notifications from Google Play Services
     */
    public static final String C2D_MESSAGE = "com.fenlevio.android.permission.C2D_MESSAGE";
  }
}
