/*
 * Gives typed access to the views of layout activity_byqmvdgl. Either inflate overload builds the
 * tree from R.layout.activity_byqmvdgl and passes its root to bind. bind looks up each required
 * child by id, wraps the included title section in a CalculatorTitlePageBinding and hands
 * everything to the private constructor. Callers then read the public final fields and get the
 * tree root from getRoot. bind returns only a complete binding: a missing child or a root of
 * another class makes it throw.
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

public final class ActivityByqmvdglBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; typed RelativeLayout because bind
   * casts the root to that class.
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
   * A nested binding rather than a plain view: bind finds the view with id
   * layout_calculator_title_page and passes it to CalculatorTitlePageBinding.bind.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View view;

  private ActivityByqmvdglBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull ImageView ivDoubt,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout llResult, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvResult,
      @NonNull View view) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.ivDoubt = ivDoubt;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.llResult = llResult;
    this.tv1 = tv1;
    this.tv2 = tv2;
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
  public static ActivityByqmvdglBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityByqmvdglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to parent
    // without adding it. Adding happens just below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_byqmvdgl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityByqmvdglBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break leaves id naming exactly the view not
      // found. For example, if et_1 and et_2 exist but iv_doubt does not, id holds R.id.iv_doubt.
      // The lookup result is cast to EditText at the assignment, so another view class under this
      // id throws ClassCastException.
      id = R.id.et_1;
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
      // The title section becomes its own binding as soon as it is found, before the later ids are
      // checked.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException when the
      // root is not a RelativeLayout.
      return new ActivityByqmvdglBinding((RelativeLayout) rootView, et1, et2, ivDoubt,
          binding_layoutCalculatorTitlePage, llResult, tv1, tv2, tvCalculator, tvClear, tvResult,
          view);
    }
    // getResourceName returns the full package:type/entry name, so the message shows which id is
    // missing rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
