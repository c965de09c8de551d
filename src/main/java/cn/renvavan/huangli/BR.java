/*
 * Holds binding variable ids for this module; only _all exists, as 0.
 */
package cn.renvavan.huangli;

public class BR {

    public static final int _all = 0;

    public BR() {
    }
}
