/*
 * Binds a PropsListBean to a prop card row: the name, remark and end time go into tvName, tvDesc
 * and tvTag. The cover, icon, address, action and used-mark views are only located and exposed.
 * setProps records the bean and sets flag 0x1; executeBindings snapshots the flags under the lock
 * and rewrites the three texts when flag 0x1 or 0x2 is set.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.bean.PropsListBean;

public class ItemPropsTypeListBindingImpl extends ItemPropsTypeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the five views without expressions. tvName, tvDesc and tvTag take slots 1 to
        // 3 from their binding tags and the root takes slot 0, giving mapBindings 9 slots.
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.iv_type_icon, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
        sViewsWithIds.put(R.id.used_mark, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPropsTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPropsTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slots are used out of
        // sequence; for example tvAction is slot 7 while tvAddress is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the three text views that have expressions, now that they
        // have been found.
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is kept for a props change.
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
        // 23 is the id the prop lists pass to MSimpleMvvmAdapter for this row.
        if (23 == variableId) {
            setProps((PropsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProps(@Nullable PropsListBean Props) {
        this.mProps = Props;
        // Setting the flag under the lock pairs with the locked snapshot in executeBindings, so a
        // change made between passes still triggers a pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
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
        PropsListBean props = mProps;
        String propsName = null;
        String propsRemark = null;
        String propsEndTime = null;

        // A null props leaves all three strings null, which clears the name, description and tag
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (props != null) {
                    propsName = props.getName();
                    propsRemark = props.getRemark();
                    propsEndTime = props.getEndTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvDesc shows the remark, and tvTag shows the end time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, propsRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, propsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, propsEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): props
        flag 1 (0x2L): null
    flag mapping end*/
}
