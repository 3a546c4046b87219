/*
 * Drives a permission row from a single PermissionBean variable through two dirty bits: 0x1 set by
 * setPermission and 0x2 set by invalidateAll. Each path records its bit under the object lock and
 * asks for a rebind. executeBindings later takes and clears the flags in one locked step, reads
 * title, desc and isOn from the bean once, and writes the three TextViews. setVariable routes the
 * generic variable id to setPermission.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.bean.PermissionBean;

/**
 * A granted permission reads "on", any other "go to settings"; the description line hides when
 * the permission has none.
 */
public class ItemSystemPermissionBindingImpl extends ItemSystemPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSystemPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSystemPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (desc, status, title), not the slot order.
        // That is why bindings[2], [3] and [1] line up with tv_desc, tv_status and tv_title as
        // mapped above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 20 is accepted, the same id setPermission reports through notifyPropertyChanged,
        // so both must change together.
        if (20 == variableId) {
            setPermission((PermissionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermission(@Nullable PermissionBean Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a permission set right after
            // construction leaves 0x3 for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Reading and clearing under the lock means a setPermission that lands during the pass
            // adds its bit to fresh flags and schedules another rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionBean permission = mPermission;
        java.lang.String permissionTitle = null;
        java.lang.String permissionDesc = null;
        boolean permissionIsOn = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null permission leaves title and desc null and isOn false. The row then shows
                // empty text, hides the description and shows the permission_off string.
                if (permission != null) {
                    permissionTitle = permission.getTitle();
                    permissionDesc = permission.getDesc();
                    permissionIsOn = permission.isOn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, permissionTitle);
            TextViewBindingAdapter.setText(this.tvDesc, permissionDesc);
            this.tvDesc.setVisibility(TextUtils.isEmpty(permissionDesc) ? View.GONE : View.VISIBLE);
            this.tvStatus.setText(permissionIsOn ? R.string.permission_on : R.string.permission_off);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): null
    flag mapping end*/
}
