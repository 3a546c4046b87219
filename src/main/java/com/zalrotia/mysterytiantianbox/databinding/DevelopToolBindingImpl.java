/*
 * Builds a DevelopToolBinding from an inflated ScrollView hierarchy. mapBindings walks the view
 * tree and fills a 32-slot array, placing each view at the slot its ID maps to, with slot 0 for
 * the root. The slots are then passed to the superclass in its parameter order. The static ID
 * table is built once when the class loads and is shared by all instances. The binding has no
 * variables or observed fields, so its dirty flag only records whether the scheduled rebind has
 * run: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class DevelopToolBindingImpl extends DevelopToolBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots run from 1 to 31, with 0
        // reserved for the root, which is why the array below has 32 slots. Adding a view needs a
        // new unique slot here, a larger count in mapBindings and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVersion, 1);
        sViewsWithIds.put(R.id.tvUserID, 2);
        sViewsWithIds.put(R.id.copyUserID, 3);
        sViewsWithIds.put(R.id.tvUserToken, 4);
        sViewsWithIds.put(R.id.copyUserToken, 5);
        sViewsWithIds.put(R.id.tvDeviceID, 6);
        sViewsWithIds.put(R.id.copyDeviceID, 7);
        sViewsWithIds.put(R.id.createAccount, 8);
        sViewsWithIds.put(R.id.editAccount, 9);
        sViewsWithIds.put(R.id.tvAccount, 10);
        sViewsWithIds.put(R.id.copyAccount, 11);
        sViewsWithIds.put(R.id.tvCode, 12);
        sViewsWithIds.put(R.id.copyCode, 13);
        sViewsWithIds.put(R.id.editDomain, 14);
        sViewsWithIds.put(R.id.sureDomain, 15);
        sViewsWithIds.put(R.id.editChannel, 16);
        sViewsWithIds.put(R.id.sureChannel, 17);
        sViewsWithIds.put(R.id.editRouter, 18);
        sViewsWithIds.put(R.id.sureRouter, 19);
        sViewsWithIds.put(R.id.testDomain, 20);
        sViewsWithIds.put(R.id.preViewDomain, 21);
        sViewsWithIds.put(R.id.autoLoginView, 22);
        sViewsWithIds.put(R.id.debugReleaseView, 23);
        sViewsWithIds.put(R.id.tvPushDeviceID, 24);
        sViewsWithIds.put(R.id.tvPush, 25);
        sViewsWithIds.put(R.id.tvListenerEmtpyData, 26);
        sViewsWithIds.put(R.id.tvCleanEmtpyData, 27);
        sViewsWithIds.put(R.id.tvCopyEmtpyData, 28);
        sViewsWithIds.put(R.id.btnTestSettings, 29);
        sViewsWithIds.put(R.id.tvNotice, 30);
        sViewsWithIds.put(R.id.tv_empty_content, 31);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootLayout0;

    /**
     * Inflation entry point: resolves the views once, then delegates to the array constructor.
     */
    public DevelopToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.autoLoginView is stored at 22, so mapBindings places that view in
        // bindings[22]. The next constructor casts that slot and passes it as the superclass's
        // first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type the superclass expects, and a layout view of
     * another class makes its cast throw ClassCastException here. The slots appear in the
     * superclass's parameter order, not in slot order.
     */
    public DevelopToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[22]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[29]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[11]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[13]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[7]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[3]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[5]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[8]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[21]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[17]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[15]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[19]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[25]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root of the hierarchy, kept in its own field because the superclass has no
        // parameter for it.
        this.rootLayout0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, which carried the marker mapBindings used to find it, so the tag
        // no longer holds that marker.
        this.rootLayout0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // When super(...) returns, the field initializer sets mDirtyFlags to all ones; this call
        // then replaces that with 0x1 and schedules the first executeBindings, so it must come
        // after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because invalidation and rebinding can happen on different threads, and both
        // write mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is scheduled but has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since the class has no variable fields;
        // the result is true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered here and no
        // change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only clears the flag; no view property is set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
