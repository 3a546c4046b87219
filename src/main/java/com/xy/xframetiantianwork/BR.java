package com.xy.xframetiantianwork;

/**
 * Data-binding variable ids of this module; a is the id that binds no variable.
 */
public class BR {
  public static final int a = 0;
}
