/*
 * Holds the binding-variable id table, whose only entry is _all.
 */
package cn.renvavan.my;

public class BR {
  public static final int _all = 0;
}
