/*
 * Binds the global barrage layout. A static table gives each view id a slot number. The library's
 * mapBindings walks the inflated tree and fills an array by those slots, and the constructor casts
 * each slot into an inherited field. The layout declares no variables or expressions, so the
 * rebind cycle only moves one dirty bit: the constructor sets it, executeBindings clears it on the
 * next pass, and hasPendingBindings reports whether it is still set.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class PopBarrageLayoutBindingImpl extends PopBarrageLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 because slot 0 is kept for the root view, which is why mapBindings
        // below is asked for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrage_bg, 1);
        sViewsWithIds.put(R.id.barrage_ribbon, 2);
        sViewsWithIds.put(R.id.barrage_content, 3);
        sViewsWithIds.put(R.id.barrage_head, 4);
        sViewsWithIds.put(R.id.barrage_nickname, 5);
        sViewsWithIds.put(R.id.barrage_goods_type, 6);
        sViewsWithIds.put(R.id.barrage_light, 7);
        sViewsWithIds.put(R.id.barrage_goods, 8);
        sViewsWithIds.put(R.id.barrage_goods_name, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopBarrageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PopBarrageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, a gets
        // slot 7 (barrage_light), b gets slot 3 (barrage_content), c gets slot 1 (barrage_bg) and
        // j gets slot 5 (barrage_nickname). Any change to the table above must be made here as
        // well.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag stores this binding on the root so
        // later lookups of that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned and left mDirtyFlags at all ones; this
        // narrows it to the single flag and schedules the first pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
