package cn.renvavan.weather;

public class BR {

    /**
     * Id 0 stands for all properties; the weather layouts declare no variables of their own.
     */
    public static final int _all = 0;

    public BR() {
    }
}
