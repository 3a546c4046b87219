/*
 * Holds an included net-error binding, a Material TabLayout and a ViewPager2, all assigned once by
 * a subclass constructor and final after that.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMinePropsBinding extends ViewDataBinding {
    @NonNull
    public final NetErrorBinding netError;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * netError is a nested binding rather than a view, so the subclass must register it as
     * contained.
     */
    public ActivityMinePropsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NetErrorBinding netError
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.netError = netError;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
