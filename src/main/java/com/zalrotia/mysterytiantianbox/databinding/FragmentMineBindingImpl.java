/*
 * Binds the profile screen's views to a MineViewModel. The UserInfo held in the view model's
 * ObservableField supplies the avatar, nickname, energy, integral total, tip visibility and order
 * counters. Setters and change callbacks only OR bits into mDirtyFlags under the object's lock and
 * call requestRebind. executeBindings later takes and clears those bits, moves its listeners to
 * the current ObservableField and UserInfo, and reads only the values whose masks match. It then
 * writes only the views those masks cover. Every data mask holds the shared bits 0x1, 0x2 and 0x4,
 * so a new view model or UserInfo refreshes every data-bound view, and invalidateAll also
 * reapplies the fonts.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrotia.mysterytiantianbox.bean.UserInfo;
import com.zalrotia.mysterytiantianbox.ui.mine.MineViewModel;
import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

/**
 * 我的
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 43 hold views looked up by id; slots 0 to 18 are located by their layout
        // tags. Each slot number is an index into the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.scrollView, 19);
        sViewsWithIds.put(R.id.mine_setting, 20);
        sViewsWithIds.put(R.id.img_setting, 21);
        sViewsWithIds.put(R.id.mine_red_notice, 22);
        sViewsWithIds.put(R.id.ll_mine_stone, 23);
        sViewsWithIds.put(R.id.ivStone, 24);
        sViewsWithIds.put(R.id.llMineIntegral, 25);
        sViewsWithIds.put(R.id.ivIntegralTotal, 26);
        sViewsWithIds.put(R.id.ll_mine_order, 27);
        sViewsWithIds.put(R.id.line_deliver, 28);
        sViewsWithIds.put(R.id.ll_order_dfk, 29);
        sViewsWithIds.put(R.id.img_dfk, 30);
        sViewsWithIds.put(R.id.ll_order_dfh, 31);
        sViewsWithIds.put(R.id.img_dfh, 32);
        sViewsWithIds.put(R.id.ll_order_dsh, 33);
        sViewsWithIds.put(R.id.img_dsh, 34);
        sViewsWithIds.put(R.id.ll_order_ywc, 35);
        sViewsWithIds.put(R.id.img_ywc, 36);
        sViewsWithIds.put(R.id.tv_order_ywc, 37);
        sViewsWithIds.put(R.id.img_sh, 38);
        sViewsWithIds.put(R.id.tv_order_sh, 39);
        sViewsWithIds.put(R.id.layoutFunction, 40);
        sViewsWithIds.put(R.id.line_deliver_function, 41);
        sViewsWithIds.put(R.id.mine_function_recyclerview, 42);
        sViewsWithIds.put(R.id.tv_order_all_more, 43);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * mboundView10 above and the six fields from here on are tagged TextViews with no public name;
     * executeBindings only styles them, once, when bit 0x400 is set.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;

    /**
     * This is the entry point when a root view already exists: mapBindings walks root and fills
     * the slot array with the views it finds, and the three-argument constructor then hands them
     * out by slot.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one more than the highest slot (43), so every index in sViewsWithIds fits in the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for a UserInfo and slot 1 for the
        // ObservableField holding it, the same ids onFieldChange switches on. Each cast must fit
        // the view found in its slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.zalrotia.mysterytiantianbox.view.AutoVerticalScrollTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            );
        // Clears the tags that mapBindings used to find tagged views; every view cleared here sits
        // in slots 0 to 18, and none of the id-mapped views do.
        this.rootLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutAfterSale.setTag(null);
        // The unnamed TextViews are declared in this class, so they are taken from their slots
        // here rather than in the parent constructor.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEnergyAmount.setTag(null);
        this.tvIntegralTotal.setTag(null);
        this.tvFunctionTitle.setTag(null);
        this.tvOrderTitle.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRollingNotice.setTag(null);
        this.tvWaitSendCount.setTag(null);
        this.tvWaitPayCount.setTag(null);
        this.tvWaitReceiveCount.setTag(null);
        // setRootTag links root to this binding, so the binding can be found again from that view.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x400 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped; that costs
                // nothing because 0x400 is in every mask in executeBindings, and the next pass
                // reads and writes every view.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings, which clears them
        // all at once.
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
        // 27 is the variable id this binding treats as the view model. Any other id is left unset
        // and reported with false.
        if (27 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every data mask, so a new view model, even null, makes every user
            // field be read again. With null, the texts become null and the counters show "0".
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 27 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; any other slot
        // returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChange((com.zalrotia.mysterytiantianbox.bean.UserInfo) object, fieldId);
            case 1 :
                return onUserInfoObservableChange((androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a UserInfo property id to its own dirty bit and returns true so a rebind follows; ids
     * not listed return false and set nothing. For example, id 16 sets 0x10, and executeBindings
     * matches that bit only with mask 0x417, so only tvNickname is rewritten.
     */
    public final boolean onUserInfoChange(com.zalrotia.mysterytiantianbox.bean.UserInfo UserInfo, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change sets 0x1, which every data mask contains, so every
                    // field is read again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatarUrl
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // nickname
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // energyAmount
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // waitPayCount
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // waitSendCount
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // waitReceiveCount
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // afterSaleCount
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener for the ObservableField in slot 1: a set() on it arrives as id 0 and sets 0x2,
     * which again hits every data mask. The three counter ids reuse the same bits as
     * onUserInfoChange, so either source leads to the same reads.
     */
    public final boolean onUserInfoObservableChange(androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.UserInfo> UserInfoObservable, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // waitPayCount
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // waitSendCount
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // waitReceiveCount
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works from one reference.
        MineViewModel viewModel = mViewModel;
        // A local keeps its default only when info is null, because each view below is written
        // under the same mask that computes its value.
        boolean infoWaitSendCountGt0 = false;
        boolean infoWaitPayCountGt0 = false;
        String infoWaitSendCountText = null;
        String infoWaitPayCountText = null;
        boolean infoWaitReceiveCountGt0 = false;
        String infoWaitReceiveCountText = null;
        boolean infoAfterSaleCountGt0 = false;
        String infoEnergyAmount = null;
        String infoNickname = null;
        String infoAvatarUrl = null;
        String infoIntegralTotal = null;
        boolean infoShowTips = false;

        // 0x7ff covers all eleven bits, so the user data is looked up whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            ObservableField<UserInfo> userInfo = null;
            if (viewModel != null) {
                userInfo = viewModel.getUserInfo();
            }
            // Registering slot 1 on the current ObservableField, and slot 0 below on the UserInfo
            // it holds, moves the listeners to whichever objects are current, so their later
            // changes come back through onFieldChange with these slot ids.
            updateRegistration(1, userInfo);

            UserInfo info = null;
            if (userInfo != null) {
                info = userInfo.get();
            }
            updateRegistration(0, info);

            // Mask 0x487 is bit 0x80 (waitSendCount) plus 0x400 and the shared bits 0x1, 0x2 and
            // 0x4; each mask below follows the same pattern with its own property bit.
            if ((dirtyFlags & 0x487L) != 0) {
                // safeUnbox turns a null count into 0, so a missing UserInfo shows "0". A count of
                // 3 gives the text "3" and true; a count of 0 gives "0" and false.
                int waitSendCount = ViewDataBinding.safeUnbox(info != null ? info.getWaitSendCount() : null);
                infoWaitSendCountText = String.valueOf(waitSendCount);
                infoWaitSendCountGt0 = waitSendCount > 0;
            }
            if ((dirtyFlags & 0x507L) != 0) {
                int waitReceiveCount = ViewDataBinding.safeUnbox(info != null ? info.getWaitReceiveCount() : null);
                infoWaitReceiveCountText = String.valueOf(waitReceiveCount);
                infoWaitReceiveCountGt0 = waitReceiveCount > 0;
            }
            if ((dirtyFlags & 0x607L) != 0) {
                // The after-sale count only decides whether layoutAfterSale is visible; no text is
                // made from it.
                infoAfterSaleCountGt0 = (info != null ? info.getAfterSaleCount() : 0) > 0;
            }
            if ((dirtyFlags & 0x427L) != 0) {

                if (info != null) {
                    infoEnergyAmount = info.getEnergyAmount();
                }
            }
            if ((dirtyFlags & 0x417L) != 0) {

                if (info != null) {
                    infoNickname = info.getNickname();
                }
            }
            if ((dirtyFlags & 0x40fL) != 0) {

                if (info != null) {
                    infoAvatarUrl = info.getAvatarUrl();
                }
            }
            // The integral total and showTips have no bit of their own, since 0x407 is only the
            // shared bits plus 0x400. They are read again when the view model, the ObservableField
            // or the UserInfo changes, or on invalidateAll, but not on a single-property
            // notification.
            if ((dirtyFlags & 0x407L) != 0) {

                if (info != null) {
                    infoIntegralTotal = info.getIntegralTotal();
                    infoShowTips = info.getShowTips();
                }
            }
            if ((dirtyFlags & 0x447L) != 0) {
                int waitPayCount = ViewDataBinding.safeUnbox(info != null ? info.getWaitPayCount() : null);
                infoWaitPayCountText = String.valueOf(waitPayCount);
                infoWaitPayCountGt0 = waitPayCount > 0;
            }
        }
        // From here on, views are written under the same masks that computed their values, so a
        // view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x40fL) != 0) {
            ImageBindingKt.loadCircleImageWithPlaceholder(this.ivAvatar, infoAvatarUrl, 0);
        }
        if ((dirtyFlags & 0x607L) != 0) {
            ImageBindingKt.setVisible(this.layoutAfterSale, infoAfterSaleCountGt0);
        }
        // 0x400 is set only by invalidateAll, so the bold and typeface styling runs on the first
        // bind and after each invalidateAll, never on data changes.
        if ((dirtyFlags & 0x400L) != 0) {
            ImageBindingKt.setFakeBoldText2(this.mboundView10, true);
            ImageBindingKt.setFakeBoldText2(this.mboundView12, true);
            ImageBindingKt.setFakeBoldText2(this.mboundView14, true);
            ImageBindingKt.setFakeBoldText2(this.mboundView15, true);
            ImageBindingKt.setFakeBoldText2(this.mboundView17, true);
            ImageBindingKt.setFakeBoldText2(this.mboundView4, true);
            ImageBindingKt.setFakeBoldText2(this.mboundView6, true);
            ImageBindingKt.setDinTextViewTypeface(this.tvEnergyAmount, true);
            ImageBindingKt.setDinTextViewTypeface(this.tvIntegralTotal, true);
            ImageBindingKt.setFakeBoldText2(this.tvFunctionTitle, true);
            ImageBindingKt.setFakeBoldText2(this.tvOrderTitle, true);
        }
        if ((dirtyFlags & 0x427L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnergyAmount, infoEnergyAmount);
        }
        if ((dirtyFlags & 0x407L) != 0) {
            TextViewBindingAdapter.setText(this.tvIntegralTotal, infoIntegralTotal);
            ImageBindingKt.setVisible(this.tvRollingNotice, infoShowTips);
        }
        if ((dirtyFlags & 0x417L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, infoNickname);
        }
        // Text and visibility change together: a waitSendCount of 0 writes "0" and passes false to
        // setVisible.
        if ((dirtyFlags & 0x487L) != 0) {
            TextViewBindingAdapter.setText(this.tvWaitSendCount, infoWaitSendCountText);
            ImageBindingKt.setVisible(this.tvWaitSendCount, infoWaitSendCountGt0);
        }
        if ((dirtyFlags & 0x447L) != 0) {
            TextViewBindingAdapter.setText(this.tvWaitPayCount, infoWaitPayCountText);
            ImageBindingKt.setVisible(this.tvWaitPayCount, infoWaitPayCountGt0);
        }
        if ((dirtyFlags & 0x507L) != 0) {
            TextViewBindingAdapter.setText(this.tvWaitReceiveCount, infoWaitReceiveCountText);
            ImageBindingKt.setVisible(this.tvWaitReceiveCount, infoWaitReceiveCountGt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
