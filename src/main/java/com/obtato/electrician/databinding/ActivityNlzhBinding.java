/*
 * Exposes the views of the activity_nlzh layout as typed final fields, built either from a fresh
 * inflation or from an existing root view. The inflate methods create the tree and pass its root
 * to bind. bind resolves each required id in a fixed order, turns the included title page into a
 * CalculatorTitlePageBinding, and only then calls the private constructor. If any id is absent
 * bind throws instead of returning, so every field of a constructed instance is non-null.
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

public final class ActivityNlzhBinding implements ViewBinding {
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
  public final NestedScrollView nsvResult;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final LinearLayout tvBt;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final View view;

  /**
   * Reachable only from bind, which calls it after every required view has been found.
   */
  private ActivityNlzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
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
  public static ActivityNlzhBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNlzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted, so root is the inflated layout
    // itself; the parent only lends layout parameters until the addView below.
    View root = inflater.inflate(R.layout.activity_nlzh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNlzhBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so a break leaves it naming the first view that was not found.
    int id;
    missingId: {
      // Each check breaks out of the labelled block on null, so later ids are not looked up; for
      // example, if iv_1 is absent, tv_bt and the rest are never searched.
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
      // Found as a plain View, then handed to CalculatorTitlePageBinding.bind so the field exposes
      // the nested binding.
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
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

      // Casting the root to RelativeLayout raises ClassCastException if the layout's top view is
      // of another type.
      return new ActivityNlzhBinding((RelativeLayout) rootView, et1, iv1,
          binding_layoutCalculatorTitlePage, ll1Select, llResult, nsvResult, rvResult, sv, tv1,
          tv1Title, tvBt, tvCalculator, tvClear, view);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
