/*
 * Fills a ranking row from a ProphecyHomeUserItem: an avatar image, a name, hold text and profit.
 * setUserItem sets dirty flag 0x1 and requests a rebind. executeBindings copies and clears the
 * flags under the lock and rewrites all four views when either flag is set. Flag 0x2 comes only
 * from invalidateAll and also applies setDinTextViewTypeface to the profit view. lineView and
 * selfImage come from id lookup and are handed to the parent, not bound here.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ItemRvProphecyHomeUserBindingImpl extends ItemRvProphecyHomeUserBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two untagged views to slots 5 and 6, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.self_image, 5);
        sViewsWithIds.put(R.id.line_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRvProphecyHomeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 7 slots, indices 0 to 6: five tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRvProphecyHomeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the parent takes lineView then selfImage, so slot 6 goes first and slot 5
        // second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later lookup of that view returns it.
        setRootTag(root);
        // Queues a first pass so the typeface and the empty texts are applied even if no item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x2 still falls in the 0x3 mask, so an item set
                // earlier is still written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26, the id setUserItem notifies with, is accepted. Other ids return false and
        // store nothing.
        if (26 == variableId) {
            setUserItem((com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserItem(@Nullable com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem UserItem) {
        this.mUserItem = UserItem;
        synchronized(this) {
            // Set under the lock so a change arriving while a pass clears the flags is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before mUserItem is read, so a later setUserItem schedules another
            // pass.
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem userItem = mUserItem;
        java.lang.String userItemHeadImg = null;
        java.lang.String userItemName = null;
        java.lang.Long userItemHoldTime = null;
        java.lang.String userItemHoldText = null;
        java.lang.String userItemProfit = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the name, image and profit null, which clears the texts and
                // passes a null URL to loadRoundGlideImage.
                if (userItem != null) {
                    userItemHeadImg = userItem.getHeadImg();
                    userItemName = userItem.getName();
                    userItemHoldTime = userItem.getHoldTime();
                    userItemProfit = userItem.getProfit();
                }
                // holdTime is in minutes; a missing value reads "占领null分钟", as on the podium.
                userItemHoldText = ("占领") + (userItemHoldTime) + ("分钟");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes 500 as the third argument on every pass.
            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.mboundView1, userItemHeadImg, 500);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userItemHoldText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userItemProfit);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass and after invalidateAll, not after setUserItem alone.
            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.mboundView4, true);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userItem
        flag 1 (0x2L): null
    flag mapping end*/
}
