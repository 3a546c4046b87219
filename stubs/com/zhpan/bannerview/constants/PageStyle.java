/*
 * Stand-in for BannerViewPager's PageStyle constants (zhpanvip/BannerViewPager, not served by
 * Maven Central): the values BannerViewPager.setPageStyle takes.
 */
package com.zhpan.bannerview.constants;

public interface PageStyle {
    int NORMAL = 0;
    int MULTI_PAGE = 2;
    int MULTI_PAGE_OVERLAP = 4;
    int MULTI_PAGE_SCALE = 8;
}
