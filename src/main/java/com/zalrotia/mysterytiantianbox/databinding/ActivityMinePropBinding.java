/*
 * Holds an included net-error binding, a SlidingTabLayout and a ViewPager2, each assigned once by
 * a subclass constructor and final after that.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrotia.mysterytiantianbox.view.SlidingTabLayout;

public abstract class ActivityMinePropBinding extends ViewDataBinding {
    @NonNull
    public final NetErrorBinding netError;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * netError is a nested binding, not a view, so the subclass must also register it as
     * contained.
     */
    public ActivityMinePropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NetErrorBinding netError
        , SlidingTabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.netError = netError;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
