/*
 * Stand-in for AndroidAutoSize's CustomAdapt (JessYanCoding/AndroidAutoSize, not served by Maven
 * Central): a page's own design size for scaling.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
