/*
 * Wraps the inflated activity_dybzh layout and gives typed, non-null access to seventeen required
 * views plus a nested CalculatorTitlePageBinding under a root RelativeLayout. inflate builds the
 * view tree and passes the root to bind; bind may also be used on an existing root. bind checks
 * ids in the order the fields are declared and throws on the first absent one, so every binding it
 * returns has all fields set.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

public final class ActivityDybzhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1Select;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llResult1;

  @NonNull
  public final LinearLayout llResult2;

  /**
   * Typed as ScrollView, so the lookup under id sv fails with ClassCastException if the layout
   * puts another view type there.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  /**
   * Declared as LinearLayout, so callers get LinearLayout methods here rather than TextView ones.
   */
  @NonNull
  public final LinearLayout tvBt;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final View view;

  /**
   * Private and positional: only bind calls it, after every lookup returned non-null, and several
   * arguments share a type, so their order must match the field assignments below.
   */
  private ActivityDybzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull ImageView iv1, @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1Select, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llResult1, @NonNull LinearLayout llResult2, @NonNull ScrollView sv,
      @NonNull TextView tv1, @NonNull TextView tv1Title, @NonNull LinearLayout tvBt,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvResult1, @NonNull TextView tvResult2,
      @NonNull View view) {
    this.rootView = rootView;
    this.et1 = et1;
    this.iv1 = iv1;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1Select = ll1Select;
    this.llResult = llResult;
    this.llResult1 = llResult1;
    this.llResult2 = llResult2;
    this.sv = sv;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tvBt = tvBt;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDybzhBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied; use the three-argument
    // form to have them resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDybzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root rather than parent; the explicit
    // addView below then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dybzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDybzhBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block with id naming the missing view; falling out is the
    // only route to the exception.
    missingId: {
      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // The nested bind runs immediately, before ll_1_select is looked up, and the result is
      // stored in place of the raw included view.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1_select;
      LinearLayout ll_1Select = ViewBindings.findChildViewById(rootView, id);
      if (ll_1Select == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_result_1;
      LinearLayout llResult1 = ViewBindings.findChildViewById(rootView, id);
      if (llResult1 == null) {
        break missingId;
      }

      id = R.id.ll_result_2;
      LinearLayout llResult2 = ViewBindings.findChildViewById(rootView, id);
      if (llResult2 == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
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

      // Assigning to a LinearLayout local casts the found view, so a view of another type under
      // tv_bt throws ClassCastException rather than the missing-view exception.
      id = R.id.tv_bt;
      LinearLayout tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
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

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_result_1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tv_result_2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eighteen lookups and the nested bind succeeded here; rootView is cast to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new ActivityDybzhBinding((RelativeLayout) rootView, et1, iv1,
          binding_layoutCalculatorTitlePage, ll_1Select, llResult, llResult1, llResult2, sv, tv1,
          tv1Title, tvBt, tvCalculator, tvClear, tvLabel1, tvLabel2, tvResult1, tvResult2, view);
    }
    // For instance, a layout lacking tv_label_2 but with every earlier id breaks at that lookup,
    // and the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
