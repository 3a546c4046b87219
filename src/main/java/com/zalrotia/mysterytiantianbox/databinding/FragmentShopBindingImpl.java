/*
 * Binds the shop screen: it maps twenty-one view slots, hands them to the base class and shows the
 * user's point total from the view model. Data flows from setShopViewModel, or from a change to
 * the observed user info, into mDirtyFlags. executeBindings then reads the view model, then
 * userInfo, then its current value, and re-registers observers at each step so that the next
 * change lands in onFieldChange. The included net error binding is kept in step by forwarding
 * invalidation, the lifecycle owner and execution to it. All flag updates happen under the object
 * lock.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under root slot 0 and fills slot 3 with the net error binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {3},
            new int[] {com.mivifen.morebox.R.layout.net_error});
        // Ids map to slots 4 through 20. Slots 1 and 2 have no id entry; they are the two views
        // that the visibility and text bindings write.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.swipe_layout, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.coordinator, 5);
        sViewsWithIds.put(com.mivifen.morebox.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.mivifen.morebox.R.id.clHead, 7);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ivBgTop, 8);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_head, 9);
        sViewsWithIds.put(com.mivifen.morebox.R.id.top_tool_bar, 10);
        sViewsWithIds.put(com.mivifen.morebox.R.id.img_shop_ck, 11);
        sViewsWithIds.put(com.mivifen.morebox.R.id.img_shop_kf, 12);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvTopTips, 13);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tab_layout, 14);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_sort, 15);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_integral, 16);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_sort, 17);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ll_sort, 18);
        sViewsWithIds.put(com.mivifen.morebox.R.id.img_sort, 19);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tab_viewpager, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 watches the UserInfo value, slot 1 the ObservableField
        // holding it, and slot 2 the include.
        super(bindingComponent, root, 3
            , (com.zalrotia.mysterytiantianbox.view.CustomAppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout) bindings[4]
            , (com.zalrotia.mysterytiantianbox.view.SlidingTabLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        this.clRoot.setTag(null);
        // The view at slot 1, not slot 0, is the one named mboundView0; slot 0 is clRoot, the
        // root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers netError as a child binding so its rebinds run through this one.
        setContainedBinding(this.netError);
        setRootTag(root);
        // Schedules the first bind with only bit 0x10 set. That bit passes the 0x1b test, so the
        // view model is read on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No change handler sets 0x10, so it marks a full refresh. It lies inside mask
                // 0x1b and therefore forces the view model chain to be re-read.
                mDirtyFlags = 0x10L;
        }
        netError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the binding variable id of the shop view model
        if (27 == variableId) {
            setShopViewModel((com.zalrotia.mysterytiantianbox.ui.shop.ShopViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x8 and schedules a rebind. For example, with only 0x8 pending,
     * 0x8 & 0x1b is 0x8, so the next pass re-reads userInfo and moves its observers to the new
     * model.
     */
    public void setShopViewModel(@Nullable com.zalrotia.mysterytiantianbox.ui.shop.ShopViewModel ShopViewModel) {
        this.mShopViewModel = ShopViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property 27 changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        netError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each slot id leads to its own handler, which sets one bit. Unknown slots return false and
     * schedule nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopViewModelUserInfoGet((com.zalrotia.mysterytiantianbox.bean.UserInfo) object, fieldId);
            case 1 :
                return onChangeShopViewModelUserInfo((androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.UserInfo>) object, fieldId);
            case 2 :
                return onChangeNetError((com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNetError(com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding netError, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x4. Because 0x4 lies outside 0x1b,
        // such a pass runs only the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShopViewModelUserInfo(androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.UserInfo> ShopViewModelUserInfo, int fieldId) {
        // Fires when the ObservableField is set to another UserInfo. Bit 0x2 makes the next pass
        // read the new value and move the slot 0 registration to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShopViewModelUserInfoGet(com.zalrotia.mysterytiantianbox.bean.UserInfo ShopViewModelUserInfoGet, int fieldId) {
        // Fires on a whole-object change to the UserInfo itself; other property ids return false
        // and schedule nothing. Bit 0x1 makes the next pass re-read integralTotal and
        // showIntegralTotal.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets changes that arrive mid-pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and false are what get bound when any link in the chain is null.
        java.lang.String shopViewModelUserInfoGetIntegralTotal = null;
        androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.UserInfo> shopViewModelUserInfo = null;
        boolean shopViewModelUserInfoGetShowIntegralTotal = false;
        com.zalrotia.mysterytiantianbox.ui.shop.ShopViewModel shopViewModel = mShopViewModel;
        com.zalrotia.mysterytiantianbox.bean.UserInfo shopViewModelUserInfoGet = null;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10. Any change except one coming from the include
        // alone therefore re-reads the chain.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (shopViewModel != null) {
                    // read shopViewModel.userInfo
                    shopViewModelUserInfo = shopViewModel.getUserInfo();
                }
            // Moves slot 1's listener to the current field, or drops it when the model or field is
            // null. Only the live field can then set bit 0x2.
            updateRegistration(1, shopViewModelUserInfo);


                if (shopViewModelUserInfo != null) {
                    // read shopViewModel.userInfo.get()
                    shopViewModelUserInfoGet = shopViewModelUserInfo.get();
                }
            // Does the same for slot 0 with the UserInfo value. This must come after the slot 1
            // read, because the value is taken from that field.
            updateRegistration(0, shopViewModelUserInfoGet);


                if (shopViewModelUserInfoGet != null) {
                    // read shopViewModel.userInfo.get().integralTotal


                    shopViewModelUserInfoGetIntegralTotal = shopViewModelUserInfoGet.getIntegralTotal();
                    // read shopViewModel.userInfo.get().showIntegralTotal
                    shopViewModelUserInfoGetShowIntegralTotal = shopViewModelUserInfoGet.getShowIntegralTotal();
                }
        }
        // The same mask gates the writes, so the views change only in passes that re-read the
        // values above.
        if ((dirtyFlags & 0x1bL) != 0) {

            // The visibility of the slot 1 view follows showIntegralTotal, and the slot 2 text
            // shows integralTotal.
            app.ui.image.ImageBindingKt.setVisible(this.mboundView0, shopViewModelUserInfoGetShowIntegralTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopViewModelUserInfoGetIntegralTotal);
        }
        // Runs the include's pending work on every pass, whatever the mask test gave.
        executeBindingsOn(netError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopViewModel.userInfo.get()
        flag 1 (0x2L): shopViewModel.userInfo
        flag 2 (0x4L): netError
        flag 3 (0x8L): shopViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
