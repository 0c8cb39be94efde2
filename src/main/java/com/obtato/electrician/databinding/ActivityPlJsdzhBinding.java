/*
 * Gives typed access to the views of the activity_pl_jsdzh layout through final fields. The two
 * inflate methods create the tree and pass its root to bind, and bind can also be called directly
 * on a root that already exists. bind resolves each required id in a fixed order and converts the
 * included title page into a CalculatorTitlePageBinding. It builds the instance only when nothing
 * was missing; otherwise it throws with the name of the first absent id.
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

public final class ActivityPlJsdzhBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout; bind casts the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivDoubt;

  /**
   * Keeps the binding built from the included title page rather than the include's root view.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll2Select;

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
   * Private, so instances exist only after bind has found every required view.
   */
  private ActivityPlJsdzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et2,
      @NonNull ImageView iv2, @NonNull ImageView ivDoubt,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll2Select, @NonNull LinearLayout llResult,
      @NonNull TextView tv1, @NonNull TextView tv1Title, @NonNull TextView tv2,
      @NonNull TextView tv2Title, @NonNull TextView tvCalculator, @NonNull TextView tvClear,
      @NonNull TextView tvResult, @NonNull View view) {
    this.rootView = rootView;
    this.et2 = et2;
    this.iv2 = iv2;
    this.ivDoubt = ivDoubt;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll2Select = ll2Select;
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
  public static ActivityPlJsdzhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root keeps no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlJsdzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated layout; when a parent is given
    // it only provides layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_pl_jsdzh, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise NullPointerException is
      // thrown before any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlJsdzhBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends them; with et_2 and iv_2 present but
      // iv_doubt absent, id is R.id.iv_doubt when the break happens, and it is the only id named.
      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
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
      // Converts the include into its own binding before the remaining ids are searched.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_2_select;
      LinearLayout ll2Select = ViewBindings.findChildViewById(rootView, id);
      if (ll2Select == null) {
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

      // Reached only when every lookup returned a view; the RelativeLayout cast throws
      // ClassCastException if the top view is of another type.
      return new ActivityPlJsdzhBinding((RelativeLayout) rootView, et2, iv2, ivDoubt,
          binding_layoutCalculatorTitlePage, ll1, ll2, ll2Select, llResult, tv1, tv1Title, tv2,
          tv2Title, tvCalculator, tvClear, tvResult, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
