/*
 * Builds a DialogAllGoodsDetailBinding from a LinearLayout-rooted hierarchy. Unlike the other
 * bindings in this package, it binds one property: on each rebind after invalidateAll, it calls
 * ImageBindingKt.setFakeBoldText2 on hintText with true. The views come from a 6-slot array filled
 * by mapBindings, and the dirty flag decides whether executeBindings does that work.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.image.ImageBindingKt;
import com.mivifen.morebox.R;

public class DialogAllGoodsDetailBindingImpl extends DialogAllGoodsDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 5 are mapped by ID and slot 0 is the root. Slot 1 is hintText, which
        // mapBindings finds by its binding tag instead of by ID.
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tvDes, 3);
        sViewsWithIds.put(R.id.rv_type, 4);
        sViewsWithIds.put(R.id.rv_goods, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout0;

    public DialogAllGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogAllGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is hintText, found by its tag; every other view slot comes from the ID table
        // above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        // Clears hintText's binding tag once the view is resolved, as is done for the root.
        this.hintText.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then does the view work outside it. An
        // invalidateAll that arrives during the work sets a fresh flag and schedules another pass,
        // so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the call below runs on the first rebind and
        // after each later invalidateAll, and is skipped when the flags were already clear.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageBindingKt.setFakeBoldText2(this.hintText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
