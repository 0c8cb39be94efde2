/*
 * Gives typed access to the views of layout activity_cdzh. inflate builds the tree from
 * R.layout.activity_cdzh and passes its root to bind. bind looks up fourteen required children by
 * id in a fixed order and wraps the included title section in a CalculatorTitlePageBinding. It
 * then passes them all to the private constructor. The result is either a binding whose every
 * field is set or an exception naming the first id that could not be found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

public final class ActivityCdzhBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final ImageView iv1;

  /**
   * Built in bind from the view with id layout_calculator_title_page via
   * CalculatorTitlePageBinding.bind, so the title section's children are bound there and not in
   * this class.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1Select;

  @NonNull
  public final LinearLayout llResult;

  /**
   * An androidx NestedScrollView, a different class from the android.widget.ScrollView field
   * below; bind casts each to its own type.
   */
  @NonNull
  public final NestedScrollView nsvResult;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  /**
   * Typed LinearLayout, and bind looks up tv_bt as a LinearLayout. Reading it as a TextView would
   * need the layout and this field to change together.
   */
  @NonNull
  public final LinearLayout tvBt;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final View view;

  private ActivityCdzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull ImageView iv1, @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1Select, @NonNull LinearLayout llResult,
      @NonNull NestedScrollView nsvResult, @NonNull RecyclerView rvResult, @NonNull ScrollView sv,
      @NonNull TextView tv1, @NonNull TextView tv1Title, @NonNull LinearLayout tvBt,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull View view) {
    this.rootView = rootView;
    this.et1 = et1;
    this.iv1 = iv1;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1Select = ll1Select;
    this.llResult = llResult;
    this.nsvResult = nsvResult;
    this.rvResult = rvResult;
    this.sv = sv;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tvBt = tvBt;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root gets layout params for parent without being added.
    // The addView below attaches it only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cdzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdzhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before every lookup so that a break leaves it holding the view that was not
      // found. With et_1 present but iv_1 absent, id ends as R.id.iv_1, and none of the twelve
      // later ids are checked.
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
      // The nested binding is made as soon as the title section is found, so later lookups run
      // only after it is built.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1_select;
      LinearLayout ll1Select = ViewBindings.findChildViewById(rootView, id);
      if (ll1Select == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.nsv_result;
      NestedScrollView nsvResult = ViewBindings.findChildViewById(rootView, id);
      if (nsvResult == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Each found view was already cast to its
      // field's type at assignment, and the root is cast to RelativeLayout here.
      return new ActivityCdzhBinding((RelativeLayout) rootView, et1, iv1,
          binding_layoutCalculatorTitlePage, ll1Select, llResult, nsvResult, rvResult, sv, tv1,
          tv1Title, tvBt, tvCalculator, tvClear, view);
    }
    // getResourceName gives the full package:type/entry form, so the exception text names the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
