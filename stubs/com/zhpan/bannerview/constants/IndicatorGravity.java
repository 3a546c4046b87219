/*
 * Stand-in for BannerViewPager's IndicatorGravity constants (zhpanvip/BannerViewPager, not served
 * by Maven Central): the values BannerViewPager.setIndicatorGravity takes.
 */
package com.zhpan.bannerview.constants;

public interface IndicatorGravity {
    int CENTER = 0;
    int START = 2;
    int END = 4;
}
