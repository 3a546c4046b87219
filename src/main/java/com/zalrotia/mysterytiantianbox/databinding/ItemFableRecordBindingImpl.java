/*
 * Binds one MyGoodsProphetBean.Record onto a list item, filling an image, a name, a remark, an
 * energy count and a hold-time line, and setting fonts. Views are found once through mapBindings
 * and the sViewsWithIds table, then stored by the superclass constructor. setRecord ORs bit 0x1
 * into mDirtyFlags and invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * copies and clears the flags under the object's lock, applies record data when either bit is set,
 * and applies font styling only when 0x2 is set.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrotia.mysterytiantianbox.bean.MyGoodsProphetBean;
import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

public class ItemFableRecordBindingImpl extends ItemFableRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no bound expression take indices 6 to 11, after the root and the five bound
        // views at 0 to 5, so mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.imageView9, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.textView8, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
    }

    public ItemFableRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemFableRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (View) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // The tags on the bound views held markers that mapBindings used to find them; clearing
        // them lets setRootTag attach this binding to the root.
        this.ivGoods.setTag(null);
        this.itemLayout.setTag(null);
        this.tvEnergyNum.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        this.tvHoldTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind through requestRebind, so a new binding fills its views without
        // a setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it drops a pending 0x1. Bit 0x2
                // alone still passes the 0x3 test in executeBindings, so record data is reapplied
                // along with the font styling.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id accepted and routes to setRecord; any other id returns false
        // and changes nothing.
        if (9 == variableId) {
            setRecord((MyGoodsProphetBean.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable MyGoodsProphetBean.Record Record) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 9, the same id setVariable accepts.
        notifyPropertyChanged(9);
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
            // Copying and clearing the flags in one step means a setter called during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordImageUrl = null;
        String recordHoldTimeStr = null;
        String recordEnergyNum = null;
        String recordRemark = null;
        String recordName = null;
        String holdTimeText = null;
        String energyNumText = null;
        MyGoodsProphetBean.Record record = mRecord;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null, so the text views receive null and
                // loadRoundGlideImage receives a null url.
                if (record != null) {
                    recordImageUrl = record.getImageUrl();
                    recordHoldTimeStr = record.getHoldTimeStr();
                    recordEnergyNum = record.getEnergyNum();
                    recordRemark = record.getRemark();
                    recordName = record.getName();
                }


                // Concatenation turns a null hold time into the word null between the fixed prefix
                // and suffix; a value of 15 gives prefix + 15 + suffix.
                holdTimeText = (("\u5df2\u5360\u9886" + recordHoldTimeStr) + "\u5206\u949f");
                // Energy 30 becomes +30, and a missing value becomes +null.
                energyNumText = ("+" + recordEnergyNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new record (0x1) and for a full invalidate (0x2) alike.
            ImageBindingKt.loadRoundGlideImage(this.ivGoods, recordImageUrl, 4);
            TextViewBindingAdapter.setText(this.tvEnergyNum, energyNumText);
            TextViewBindingAdapter.setText(this.tvName, recordName);
            TextViewBindingAdapter.setText(this.tvRemark, recordRemark);
            TextViewBindingAdapter.setText(this.tvHoldTime, holdTimeText);
        }
        // The font calls read no record data, so they run only after invalidateAll and not on
        // every setRecord.
        if ((dirtyFlags & 0x2L) != 0) {

            ImageBindingKt.setDinTextViewTypeface(this.tvEnergyNum, true);
            ImageBindingKt.setFakeBoldText2(this.tvName, true);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
