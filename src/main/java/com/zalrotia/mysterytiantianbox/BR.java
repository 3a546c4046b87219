/*
 * Integer ids for data-binding variables, one constant per name. setVariable and
 * notifyPropertyChanged identify a variable by these ids, and _all, which is 0, means every
 * property at once.
 */
package com.zalrotia.mysterytiantianbox;

public class BR {
  public static final int _all = 0;

  public static final int bean = 5;

  public static final int checkItem = 7;

  public static final int discount = 13;

  public static final int goods = 11;

  public static final int goodsDetail = 12;

  public static final int item = 15;

  public static final int model = 28;

  public static final int order = 17;

  public static final int orderDetail = 3;

  public static final int permission = 20;

  public static final int priceType = 8;

  public static final int prophetInfo = 22;

  public static final int props = 23;

  public static final int record = 9;

  public static final int type = 6;

  public static final int userItem = 26;

  public static final int viewModel = 27;
}
