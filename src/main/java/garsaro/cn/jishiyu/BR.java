package garsaro.cn.jishiyu;

public class BR {
  /**
   * Id 0 stands for all properties.
   */
  public static final int _all = 0;
}
