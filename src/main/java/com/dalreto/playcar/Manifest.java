/*
 * Holds one custom permission name as a string constant for code to reference.
 */
package com.dalreto.playcar;

public final class Manifest {
  public static final class permission {
    public static final String RECEIVE_MSG = "com.dalreto.playcar.permission.RECEIVE_MSG";
  }
}
