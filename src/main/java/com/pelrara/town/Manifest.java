/*
 * Holds the custom permission names declared for the application package, as string constants for
 * code that checks or requests them.
 */
package com.pelrara.town;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.ming.jdb.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.ming.jdb.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.ming.jdb.permission.MIPUSH_RECEIVE";

    public static final String jdb = "getui.permission.GetuiService.com.ming.jdb";
  }
}
