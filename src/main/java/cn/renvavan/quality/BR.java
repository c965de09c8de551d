package cn.renvavan.quality;

public class BR {

    /**
     * Id 0 stands for all properties; the air-quality layout declares no variables of its own.
     */
    public static final int _all = 0;

    public BR() {
    }
}
