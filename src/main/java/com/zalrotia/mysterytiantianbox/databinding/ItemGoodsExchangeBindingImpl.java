/*
 * Binds a goods exchange item that has no data variable; its only bind work is font styling. The
 * constructor locates five views, with the root at index 0, the subtitle and title at 1 and 2, and
 * the image and exchange count at 3 and 4, then calls invalidateAll. The first executeBindings
 * pass sees bit 0x1 and applies the typefaces, and later passes do nothing until invalidateAll
 * runs again.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

public class ItemGoodsExchangeBindingImpl extends ItemGoodsExchangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views with an id and no expression are listed here; the root, title and subtitle
        // are found through their layout tags instead.
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_exchange_number, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemGoodsExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGoodsExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only title and subtitle have their tags cleared, matching the two views styled in
        // executeBindings.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // There are no variables, so every id reports success and nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the typeface calls run only on the pass that
        // follows it.
        if ((dirtyFlags & 0x1L) != 0) {

            ImageBindingKt.setDinTextViewTypeface(this.title, true);
            ImageBindingKt.setFakeBoldText2(this.subtitle, true);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
