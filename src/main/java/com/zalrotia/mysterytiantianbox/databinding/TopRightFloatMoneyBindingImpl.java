/*
 * Binds the top_right_float_money layout, which declares no variables or expressions. A static
 * table assigns seven child ids to array slots 1 to 7. mapBindings fills an eight-slot array with
 * the root at slot 0, and the constructor casts each slot into the matching superclass field, so
 * the root FrameLayout becomes titleBar. The constructor then clears titleBar's tag, tags the root
 * with this binding and marks it dirty. mDirtyFlags is shared under the object lock, and
 * executeBindings only clears it.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class TopRightFloatMoneyBindingImpl extends TopRightFloatMoneyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleBar has no entry because it is the root and always lands in slot 0; each listed id
        // fills the slot given beside it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_kf, 1);
        sViewsWithIds.put(R.id.ly_energy, 2);
        sViewsWithIds.put(R.id.ly_kf, 3);
        sViewsWithIds.put(R.id.ly_replay, 4);
        sViewsWithIds.put(R.id.red_dot, 5);
        sViewsWithIds.put(R.id.tv_energy, 6);
        sViewsWithIds.put(R.id.tv_replay_count, 7);
    }
    public TopRightFloatMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TopRightFloatMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[0], the root, is passed in the titleBar position, while
        // bindings[6] and bindings[7] become tvEnergy and tvReplayCount, matching the table's
        // entries 6 and 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // titleBar is the root view, so clearing its tag here is the same step the single-view
        // bindings apply to their root.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag stands for the whole layout, so invalidating sets 0x1 and asks for a
                // rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
