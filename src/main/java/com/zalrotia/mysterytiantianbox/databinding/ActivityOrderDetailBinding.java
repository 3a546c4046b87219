/*
 * Holds typed references to the views of one layout as public final fields, plus one bindable
 * OrderDetailViewModel field. Its only behaviour is the constructor. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding, then stores each view
 * argument in the field of the same name. The class is abstract: a subclass must find the views,
 * pass them in this parameter order, and supply any refresh logic, since none is declared here.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mysterytiantianbox.ui.order.orderdetail.OrderDetailViewModel;
import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;
import com.zalrotia.mysterytiantianbox.view.PLEditText;

/**
 * Unlike ActivityOpenBinding it declares no abstract setter, so the data field is the only
 * non-view state.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {


  /**
   * The numbered names (textView1 to textView34, boldTextView1 to boldTextView7 and so on) carry
   * no meaning in the code here. Match a field to its view through the argument a subclass passes
   * for it, not by its number.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as MediumBoldTextView rather than TextView, so members of that type can be reached
   * without a cast.
   */
  @NonNull
  public final MediumBoldTextView boldTextView1;

  @NonNull
  public final MediumBoldTextView boldTextView2;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat1;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  /**
   * A plain EditText here and a PLEditText next. Both are bare references: nothing in this class
   * attaches listeners to them or reads their text.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final PLEditText plEditText;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * ConstraintLayout Group fields. A Group's visibility is applied to every view it references, so
   * setting one of those views' visibility directly can be overridden by its group at the next
   * layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager, and this class sets
   * neither for any of the three.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final MediumBoldTextView boldTextView3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final MediumBoldTextView boldTextView4;

  @NonNull
  public final MediumBoldTextView boldTextView5;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final MediumBoldTextView boldTextView6;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final MediumBoldTextView boldTextView7;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final View view4;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @Bindable
  public OrderDetailViewModel mOrderDetailViewModel;

  /**
   * Parameters follow field order. In long runs of same-typed arguments, such as textView7 to
   * textView13, a slip in a caller's order compiles and assigns views to the wrong fields.
   * _localFieldCount is handed to the base class unchanged.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, MediumBoldTextView boldTextView1,
      MediumBoldTextView boldTextView2, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, LinearLayoutCompat linearLayoutCompat1,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout11, EditText editText, PLEditText plEditText,
      ConstraintLayout constraintLayout12, FrameLayout frameLayout, Group group1, Group group2,
      Group group3, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ImageView imageView10, View view1,
      LinearLayout linearLayout1, LinearLayoutCompat linearLayoutCompat2,
      LinearLayout linearLayout2, ConstraintLayout constraintLayout13, View view2, View view3,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      RelativeLayout relativeLayout, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      MediumBoldTextView boldTextView3, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18,
      MediumBoldTextView boldTextView4, MediumBoldTextView boldTextView5, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, MediumBoldTextView boldTextView6, TextView textView29,
      TextView textView30, TextView textView31, TextView textView32,
      MediumBoldTextView boldTextView7, TextView textView33, TextView textView34, View view4,
      LinearLayoutCompat linearLayoutCompat3) {
    // The superclass constructor must run first; after it, Java requires each final field to be
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored as given, so a null argument stays null despite @NonNull.
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.boldTextView1 = boldTextView1;
    this.boldTextView2 = boldTextView2;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayoutCompat1 = linearLayoutCompat1;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.editText = editText;
    this.plEditText = plEditText;
    this.constraintLayout12 = constraintLayout12;
    this.frameLayout = frameLayout;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.view1 = view1;
    this.linearLayout1 = linearLayout1;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayout2 = linearLayout2;
    this.constraintLayout13 = constraintLayout13;
    this.view2 = view2;
    this.view3 = view3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.relativeLayout = relativeLayout;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.boldTextView3 = boldTextView3;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.boldTextView4 = boldTextView4;
    this.boldTextView5 = boldTextView5;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.boldTextView6 = boldTextView6;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.boldTextView7 = boldTextView7;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.view4 = view4;
    // To add a view, four things are needed: a field, a parameter in the matching place in this
    // signature, an assignment here, and the matching argument in every subclass call.
    this.linearLayoutCompat3 = linearLayoutCompat3;
  }
}
