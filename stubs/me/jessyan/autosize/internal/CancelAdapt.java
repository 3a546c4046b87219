/*
 * Stand-in for AndroidAutoSize's CancelAdapt marker (JessYanCoding/AndroidAutoSize, not served by
 * Maven Central): pages that implement it are left unscaled.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
