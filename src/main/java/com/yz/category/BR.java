/*
 * Gives each of a set of property names a fixed int id, running from 0 to 45 in the alphabetical
 * order of the names, so code can name a property by number instead of by string.
 */
package com.yz.category;

/**
 * Holds only static final ints with constant values, so Java inlines each value into the code that
 * reads it.
 */
public class BR {
  /**
   * _all takes id 0, ahead of every named property; its leading underscore sorts before the
   * lowercase names that follow.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int allowChangePayment = 2;

  public static final int avatarUrl = 3;

  public static final int baseInfo = 4;

  public static final int buttonMap = 5;

  public static final int checkoutInfo = 6;

  public static final int clickHandler = 7;

  public static final int comment = 8;

  public static final int content = 9;

  public static final int coupon = 10;

  public static final int data = 11;

  public static final int detailInfo = 12;

  public static final int dynamicUrl = 13;

  public static final int fragment = 14;

  public static final int goods = 15;

  public static final int goodsCount = 16;

  public static final int hint = 17;

  public static final int imageUrl = 18;

  public static final int info = 19;

  public static final int isEmpty = 20;

  public static final int isSale = 21;

  public static final int item = 22;

  public static final int limitedOfferGoods = 23;

  public static final int loginType = 24;

  public static final int mixMatchMessage = 25;

  public static final int modelInfo = 26;

  public static final int order = 27;

  public static final int orderTotal = 28;

  public static final int page = 29;

  public static final int payName = 30;

  public static final int paymentResult = 31;

  public static final int presaleInfo = 32;

  public static final int priceInfo = 33;

  public static final int result = 34;

  public static final int shippingCouponInfo = 35;

  public static final int shippingInsurance = 36;

  public static final int shippingMethod = 37;

  public static final int showCodeSignIn = 38;

  public static final int simple = 39;

  public static final int storeCardLogoUrl = 40;

  public static final int title = 41;

  public static final int updateInfo = 42;

  public static final int url = 43;

  public static final int userInfo = 44;

  /**
   * viewHelper sorts last, so 45 is the highest id, giving 46 ids in all when _all is counted.
   */
  public static final int viewHelper = 45;
}
