/*
 * Stand-in for the support library's Fragment, which arouter-api 1.5.2 checks for when it creates
 * a routed fragment; it is an AndroidX Fragment.
 */
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
