/*
 * Binds the views of layout activity_lcxzpljs to typed final fields. The two inflate overloads
 * inflate that layout and pass its root to bind, and bind may also be called on a root inflated
 * elsewhere. bind resolves 17 required ids in a fixed order and either builds the object through
 * the private constructor or throws naming the first id it could not find. Besides its views the
 * object holds nothing, and getRoot hands back the root that bind received.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

/**
 * Its fields are final and set once, so each object stays tied to the views of one inflated root;
 * inflating again gives a new object.
 */
public final class ActivityLcxzpljsBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout to match the cast in bind; reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ImageView ivDoubt;

  /**
   * A nested binding object, built in bind from the view found under layout_calculator_title_page.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1Select;

  @NonNull
  public final LinearLayout ll1SelectInput;

  @NonNull
  public final LinearLayout ll2Select;

  @NonNull
  public final LinearLayout ll2SelectInput;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View view;

  /**
   * Called only from bind; the argument order must line up with the call there, and adjacent
   * parameters such as et1 and et2 or the four LinearLayouts share types, so a transposition would
   * not be caught by the compiler.
   */
  private ActivityLcxzpljsBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull ImageView ivDoubt,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1Select, @NonNull LinearLayout ll1SelectInput,
      @NonNull LinearLayout ll2Select, @NonNull LinearLayout ll2SelectInput,
      @NonNull LinearLayout llResult, @NonNull TextView tv1, @NonNull TextView tv1Title,
      @NonNull TextView tv2, @NonNull TextView tv2Title, @NonNull TextView tvCalculator,
      @NonNull TextView tvClear, @NonNull TextView tvResult, @NonNull View view) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.ivDoubt = ivDoubt;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1Select = ll1Select;
    this.ll1SelectInput = ll1SelectInput;
    this.ll2Select = ll2Select;
    this.ll2SelectInput = ll2SelectInput;
    this.llResult = llResult;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tv2 = tv2;
    this.tv2Title = tv2Title;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvResult = tvResult;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcxzpljsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcxzpljsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // itself instead of parent, and bind must receive that root.
    View root = inflater.inflate(R.layout.activity_lcxzpljs, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcxzpljsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each search, so after a break it holds the missing view's id. For
    // example, if tv_2 is absent, every lookup up to tv_1_title has run, and id is R.id.tv_2 when
    // control leaves the block.
    missingId: {
      id = R.id.et_1;
      // The search covers the descendants of rootView but not rootView itself; when the root is
      // not a ViewGroup, every lookup returns null.
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.iv_doubt;
      ImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // An absent include stops bind here, under its own id, before the nested bind runs.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1_select;
      LinearLayout ll1Select = ViewBindings.findChildViewById(rootView, id);
      if (ll1Select == null) {
        break missingId;
      }

      id = R.id.ll_1_select_input;
      LinearLayout ll1SelectInput = ViewBindings.findChildViewById(rootView, id);
      if (ll1SelectInput == null) {
        break missingId;
      }

      id = R.id.ll_2_select;
      LinearLayout ll2Select = ViewBindings.findChildViewById(rootView, id);
      if (ll2Select == null) {
        break missingId;
      }

      id = R.id.ll_2_select_input;
      LinearLayout ll2SelectInput = ViewBindings.findChildViewById(rootView, id);
      if (ll2SelectInput == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_title;
      TextView tv1Title = ViewBindings.findChildViewById(rootView, id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_title;
      TextView tv2Title = ViewBindings.findChildViewById(rootView, id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv_calculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all 17 lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityLcxzpljsBinding((RelativeLayout) rootView, et1, et2, ivDoubt,
          binding_layoutCalculatorTitlePage, ll1Select, ll1SelectInput, ll2Select, ll2SelectInput,
          llResult, tv1, tv1Title, tv2, tv2Title, tvCalculator, tvClear, tvResult, view);
    }
    // The message carries the resource name, such as com.obtato.electrician:id/tv_2_title, rather
    // than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
