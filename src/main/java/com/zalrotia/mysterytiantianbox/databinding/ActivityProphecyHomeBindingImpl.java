/*
 * Binds a layout to a ProphecyHomeViewModel and shows three user slots, each with a head image, a
 * profit text and a hold-time text. The model exposes three LiveData values (first, second and
 * third prophet), and each is registered in its own observer slot. A change in slot 0, 1 or 2 sets
 * dirty bit 0x1, 0x2 or 0x4, setModel sets 0x8, and invalidateAll sets 0x10. Because 0x8 and 0x10
 * are in the mask of every user slot, a new model or a full invalidation refreshes all three
 * users. executeBindings takes and clears the dirty bits under the object lock, recomputes only
 * the users whose bits are set, then writes those results into the views.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ActivityProphecyHomeBindingImpl extends ActivityProphecyHomeBinding {

    /**
     * Null because the layout is mapped without any included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–35 of the bindings array for views that are only referenced, never
     * written by executeBindings; slots 0–9 hold the tagged views that executeBindings updates.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 10);
        sViewsWithIds.put(R.id.nsv_parent, 11);
        sViewsWithIds.put(R.id.imageView18, 12);
        sViewsWithIds.put(R.id.rv_user, 13);
        sViewsWithIds.put(R.id.rlMore, 14);
        sViewsWithIds.put(R.id.tvMoreTip, 15);
        sViewsWithIds.put(R.id.ivArrow, 16);
        sViewsWithIds.put(R.id.tv_hint, 17);
        sViewsWithIds.put(R.id.rv_box, 18);
        sViewsWithIds.put(R.id.iv_user_one_head, 19);
        sViewsWithIds.put(R.id.iv_user_two_head, 20);
        sViewsWithIds.put(R.id.iv_user_three_head, 21);
        sViewsWithIds.put(R.id.tvStoneNum, 22);
        sViewsWithIds.put(R.id.tv_user_two_name, 23);
        sViewsWithIds.put(R.id.tv_user_three_name, 24);
        sViewsWithIds.put(R.id.guide_two, 25);
        sViewsWithIds.put(R.id.guide_one, 26);
        sViewsWithIds.put(R.id.tv_rule, 27);
        sViewsWithIds.put(R.id.textView54, 28);
        sViewsWithIds.put(R.id.barrage_view, 29);
        sViewsWithIds.put(R.id.cl_top, 30);
        sViewsWithIds.put(R.id.iv_titlebar_bg, 31);
        sViewsWithIds.put(R.id.iv_back, 32);
        sViewsWithIds.put(R.id.tv_my_prophecy, 33);
        sViewsWithIds.put(R.id.tv_tag, 34);
        sViewsWithIds.put(R.id.tv_down, 35);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * tvHoldOne, tvHoldTwo and tvHoldThree come from slots 4, 6 and 8 and receive each user's
     * profit text; they are declared here, not passed to the parent constructor.
     */
    @NonNull
    public final android.widget.TextView tvHoldOne;
    @NonNull
    public final android.widget.TextView tvHoldTwo;
    @NonNull
    public final android.widget.TextView tvHoldThree;

    /**
     * mapBindings walks the root view tree into a 36-element array (indices 0–35), so every index
     * in sViewsWithIds and in the casts below must stay under 36.
     */
    public ActivityProphecyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityProphecyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0–2, which updateLiveDataRegistration fills with the three
        // LiveData values; the casts are positional and must follow the parent constructor's
        // parameter order, since a shift would hand views of the same type to the wrong field.
        super(bindingComponent, root, 3
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views, so
        // they are not read as binding markers again.
        this.ivFirstHead.setTag(null);
        this.ivThirdHead.setTag(null);
        this.ivSecondHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHoldOne = (android.widget.TextView) bindings[4];
        this.tvHoldOne.setTag(null);
        this.tvHoldTwo = (android.widget.TextView) bindings[6];
        this.tvHoldTwo.setTag(null);
        this.tvHoldThree = (android.widget.TextView) bindings[8];
        this.tvHoldThree.setTag(null);
        this.tvFirstInfo.setTag(null);
        this.tvThirdInfo.setTag(null);
        this.tvSecondInfo.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x10 and schedules the first bind, which
        // fills every user slot and applies the typeface.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs; any pending bits it drops are still covered, because 0x10 is part
     * of every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 28 is recognised, the same id that setModel passes to notifyPropertyChanged; any
     * other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setModel((com.zalrotia.mysterytiantianbox.ui.prophecyhome.ProphecyHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is set, so the rebind that follows reads the new model
     * and re-registers all three LiveData slots from it.
     */
    @Override
    public void setModel(@Nullable com.zalrotia.mysterytiantianbox.ui.prophecyhome.ProphecyHomeViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 first prophet, 1 second, 2
     * third; any other slot returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserOne((androidx.lifecycle.MutableLiveData<com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem>) object, fieldId);
            case 1 :
                return onChangeUserTwo((androidx.lifecycle.MutableLiveData<com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem>) object, fieldId);
            case 2 :
                return onChangeUserThree((androidx.lifecycle.MutableLiveData<com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which marks a change of the whole LiveData value, sets bit 0x1 and returns
     * true; other field ids change nothing. The handlers for user two and user three follow the
     * same rule with bits 0x2 and 0x4.
     */
    public final boolean onChangeUserOne(androidx.lifecycle.MutableLiveData<com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem> UserOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserTwo(androidx.lifecycle.MutableLiveData<com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem> UserTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserThree(androidx.lifecycle.MutableLiveData<com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem> UserThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes the text, image and visibility for each user whose bits are set, then applies them,
     * so a change to one LiveData leaves the other two users' views untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives after the clear
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData userOne = null;
        com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem userOneGetValue = null;
        java.lang.String userOneGetProfit = null;
        java.lang.String userOneGetHeadImg = null;
        com.zalrotia.mysterytiantianbox.ui.prophecyhome.ProphecyHomeViewModel model = this.viewModel;
        java.lang.String userOneGetName = null;
        androidx.lifecycle.LiveData userTwo = null;
        com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem userTwoGetValue = null;
        java.lang.String userTwoGetProfit = null;
        java.lang.String userTwoGetHeadImg = null;
        java.lang.String userTwoGetName = null;
        int userTwoValueIsNotNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.Long userTwoGetHoldTime = null;
        boolean userTwoValueIsNull = false;
        java.lang.String userThreeGetName = null;
        java.lang.String userThreeGetHeadImg = null;
        int userThreeValueIsNotNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.Long userThreeGetHoldTime = null;
        boolean userThreeValueIsNull = false;
        androidx.lifecycle.LiveData userThree = null;
        com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem userThreeGetValue = null;
        java.lang.String userThreeGetProfit = null;
        java.lang.String userOneNamePrefix = null;
        java.lang.String userOneHoldText = null;
        int userOneValueIsNotNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.String userTwoNamePrefix = null;
        java.lang.String userTwoHoldText = null;
        java.lang.String userThreeNamePrefix = null;
        java.lang.String userThreeHoldText = null;
        java.lang.Long userOneGetHoldTime = null;
        boolean userOneValueIsNull = false;

        // This outer test encloses only the first user's block; the second and third users are
        // tested separately below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (slot 0 changed), 0x8 (new model) or 0x10 (full invalidation).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.firstProphet
                        userOne = model.getFirstProphet();
                    }
                    // Points slot 0 at the LiveData the current model returns, so a later change
                    // to that value sets bit 0x1; with no model, userOne stays null.
                    updateLiveDataRegistration(0, userOne);

                    // read userOne.getValue()
                    userOneGetValue = userOne != null ? (com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem) userOne.getValue() : null;

                    // A missing value makes both text views INVISIBLE, which hides them but keeps
                    // their layout space, unlike GONE.
                    userOneValueIsNull = (userOneGetValue) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(userOneValueIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !(userOne.getValue() == null) ? View.VISIBLE : View.INVISIBLE
                    userOneValueIsNotNullViewVISIBLEViewINVISIBLE = ((!(userOneValueIsNull)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // The getters run only when a value is present; otherwise name, hold time, profit
                // and head image stay null. The hold text joins name, the literal "...占领", hold
                // time and "分钟": name "A" with hold time 15 gives "A...占领15分钟". With no value,
                // string concatenation writes the word null in place of both parts, but the view
                // is then invisible.
                if (userOneGetValue != null) {
                    // read userOne.getValue().getProfit()
                    userOneGetProfit = userOneGetValue.getProfit();
                    // read userOne.getValue().getHeadImg()
                    userOneGetHeadImg = userOneGetValue.getHeadImg();
                    // read userOne.getValue().getHoldTime()
                    userOneGetHoldTime = userOneGetValue.getHoldTime();
                    // read userOne.getValue().getName()
                    userOneGetName = userOneGetValue.getName();
                }


                    // read userOne.getValue().getName() + "...占领"
                    userOneNamePrefix = userOneGetName + "...占领";
                    // read userOne.getValue().getName() + "...占领" + userOne.getValue().getHoldTime() + "分钟"
                    userOneHoldText = userOneNamePrefix + userOneGetHoldTime + "分钟";

            }
        }
        // 0x1a is 0x2 (slot 1 changed), 0x8 or 0x10; the second user is computed exactly like the
        // first.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (model != null) {
                    // read model.secondProphet
                    userTwo = model.getSecondProphet();
                }
            // Binds observer slot 1 to the current model's second LiveData, so changes to it set
            // bit 0x2.
            updateLiveDataRegistration(1, userTwo);


            if ((dirtyFlags & 0x1aL) != 0) {
                    // read userTwo.getValue()
                    userTwoGetValue = userTwo != null ? (com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem) userTwo.getValue() : null;

                    userTwoValueIsNull = (userTwoGetValue) == (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(userTwoValueIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !(userTwo.getValue() == null) ? View.VISIBLE : View.INVISIBLE
                    userTwoValueIsNotNullViewVISIBLEViewINVISIBLE = ((!(userTwoValueIsNull)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                if (userTwoGetValue != null) {
                    // read userTwo.getValue().getHeadImg()
                    userTwoGetHeadImg = userTwoGetValue.getHeadImg();
                    // read userTwo.getValue().getProfit()
                    userTwoGetProfit = userTwoGetValue.getProfit();
                    // read userTwo.getValue().getHoldTime()
                    userTwoGetHoldTime = userTwoGetValue.getHoldTime();
                    // read userTwo.getValue().getName()
                    userTwoGetName = userTwoGetValue.getName();
                }


                    // read userTwo.getValue().getName() + "...占领"
                    userTwoNamePrefix = userTwoGetName + "...占领";
                    // read userTwo.getValue().getName() + "...占领" + userTwo.getValue().getHoldTime() + "分钟"
                    userTwoHoldText = userTwoNamePrefix + userTwoGetHoldTime + "分钟";
            }
        }
        // 0x1c is 0x4 (slot 2 changed), 0x8 or 0x10; the third user is computed exactly like the
        // first.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (model != null) {
                    // read model.thirdProphet
                    userThree = model.getThirdProphet();
                }
            // Binds observer slot 2 to the current model's third LiveData, so changes to it set
            // bit 0x4.
            updateLiveDataRegistration(2, userThree);


            if ((dirtyFlags & 0x1cL) != 0) {
                    // read userThree.getValue()
                    userThreeGetValue = userThree != null ? (com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem) userThree.getValue() : null;

                    userThreeValueIsNull = (userThreeGetValue) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(userThreeValueIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !(userThree.getValue() == null) ? View.VISIBLE : View.INVISIBLE
                    userThreeValueIsNotNullViewVISIBLEViewINVISIBLE = ((!(userThreeValueIsNull)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                if (userThreeGetValue != null) {
                    // read userThree.getValue().getProfit()
                    userThreeGetProfit = userThreeGetValue.getProfit();
                    // read userThree.getValue().getName()
                    userThreeGetName = userThreeGetValue.getName();
                    // read userThree.getValue().getHeadImg()
                    userThreeGetHeadImg = userThreeGetValue.getHeadImg();
                    // read userThree.getValue().getHoldTime()
                    userThreeGetHoldTime = userThreeGetValue.getHoldTime();
                }


                    // read userThree.getValue().getName() + "...占领"
                    userThreeNamePrefix = userThreeGetName + "...占领";
                    // read userThree.getValue().getName() + "...占领" + userThree.getValue().getHoldTime() + "分钟"
                    userThreeHoldText = userThreeNamePrefix + userThreeGetHoldTime + "分钟";
            }
        }
        // Uses the same mask as the computation above; the locals start as null, so writing
        // outside this mask would blank a user's views that did not change.
        if ((dirtyFlags & 0x19L) != 0) {

            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.ivFirstHead, userOneGetHeadImg, 500);
            // The profit text and the hold-time text share one visibility value, so both show or
            // hide together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoldOne, userOneGetProfit);
            this.tvHoldOne.setVisibility(userOneValueIsNotNullViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstInfo, userOneHoldText);
            this.tvFirstInfo.setVisibility(userOneValueIsNotNullViewVISIBLEViewINVISIBLE);
        }
        // Third user's views, written only when 0x1c matched and its values were recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {

            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.ivThirdHead, userThreeGetHeadImg, 500);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoldThree, userThreeGetProfit);
            this.tvHoldThree.setVisibility(userThreeValueIsNotNullViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdInfo, userThreeHoldText);
            this.tvThirdInfo.setVisibility(userThreeValueIsNotNullViewVISIBLEViewINVISIBLE);
        }
        // Second user's views, written only when 0x1a matched and its values were recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.ivSecondHead, userTwoGetHeadImg, 500);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoldTwo, userTwoGetProfit);
            this.tvHoldTwo.setVisibility(userTwoValueIsNotNullViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondInfo, userTwoHoldText);
            this.tvSecondInfo.setVisibility(userTwoValueIsNotNullViewVISIBLEViewINVISIBLE);
        }
        // Bit 0x10 comes only from invalidateAll, the constructor included, so the typeface is set
        // on the first bind and on each full invalidation, not on model or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvHoldOne, true);
            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvHoldTwo, true);
            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvHoldThree, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
