/*
 * Collects typed references to one calculator screen whose results area holds a NestedScrollView
 * and a RecyclerView instead of a single result text. inflate creates the tree and forwards it to
 * bind. bind checks each required id in turn, binds the included title bar through
 * CalculatorTitlePageBinding and builds the object only when all lookups succeed; otherwise it
 * throws naming the first id it could not find.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

/**
 * View binding for R.layout.activity_ylzh.
 */
public final class ActivityYlzhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et1;

  /**
   * Nested binding for the included title bar; its own views, such as tvTitleValue, are reached
   * through this field.
   */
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
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  /**
   * Private, so callers obtain instances only through inflate or bind, which have already verified
   * every argument is non-null.
   */
  private ActivityYlzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1Select, @NonNull LinearLayout llResult,
      @NonNull NestedScrollView nsvResult, @NonNull RecyclerView rvResult, @NonNull TextView tv1,
      @NonNull TextView tv1Title, @NonNull TextView tvCalculator, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.et1 = et1;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1Select = ll1Select;
    this.llResult = llResult;
    this.nsvResult = nsvResult;
    this.rvResult = rvResult;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYlzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYlzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the returned view is this layout's root; the
    // parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_ylzh, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYlzhBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block with id left at that view's id. For
    // example, with et_1 and the title bar present but ll_result absent, id ends as
    // R.id.ll_result.
    missingId: {
      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a missing title bar child raises its own exception
      // first, even if ids later in this layout are also absent.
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

      // The cast requires the view given to bind to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityYlzhBinding((RelativeLayout) rootView, et1,
          binding_layoutCalculatorTitlePage, ll1Select, llResult, nsvResult, rvResult, tv1,
          tv1Title, tvCalculator, tvClear);
    }
    // Converts the numeric id into its full resource name, such as
    // com.obtato.electrician:id/ll_result, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
