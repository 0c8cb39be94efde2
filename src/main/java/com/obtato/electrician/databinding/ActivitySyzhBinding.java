/*
 * Connects R.layout.activity_syzh to 29 typed views: three EditTexts, five LinearLayouts, two
 * inner RelativeLayouts, sixteen TextViews, two plain Views and the title-page include. inflate
 * builds the tree and delegates to bind, which looks the IDs up one by one in the order the fields
 * are declared and stops at the first absent one with a NullPointerException naming it. Only after
 * all 29 succeed does the private constructor run, so every field of a returned object is set and
 * never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

/**
 * View binding for R.layout.activity_syzh.
 */
public final class ActivitySyzhBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot; distinct from rlTs and rlTy, which are
   * RelativeLayouts found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of three EditTexts, bound from R.id.et_1, et_2 and et_3; they are the first IDs bind
   * checks, so a missing one of them is reported before anything else.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  /**
   * Holds a CalculatorTitlePageBinding built from the included view, so the title page's own views
   * are reached through this field rather than directly.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  /**
   * The three Select LinearLayouts come from R.id.ll_1_select, ll_2_select and ll_3_select and are
   * looked up straight after the title page.
   */
  @NonNull
  public final LinearLayout ll1Select;

  @NonNull
  public final LinearLayout ll2Select;

  @NonNull
  public final LinearLayout ll3Select;

  /**
   * llResultTs and llResultTy share suffixes with rlTs, tvTs, vTs and the numbered result
   * TextViews, but this class sets each from its own ID and ties none of them together.
   */
  @NonNull
  public final LinearLayout llResultTs;

  @NonNull
  public final LinearLayout llResultTy;

  @NonNull
  public final RelativeLayout rlTs;

  @NonNull
  public final RelativeLayout rlTy;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Title;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  /**
   * One of six result TextViews, three per suffix, each found under its own ID such as
   * R.id.tv_result_ts_1.
   */
  @NonNull
  public final TextView tvResultTs1;

  @NonNull
  public final TextView tvResultTs2;

  @NonNull
  public final TextView tvResultTs3;

  @NonNull
  public final TextView tvResultTy1;

  @NonNull
  public final TextView tvResultTy2;

  @NonNull
  public final TextView tvResultTy3;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvTy;

  /**
   * Declared as plain View, so the lookup for R.id.v_ts accepts any view class and the field
   * offers only View methods.
   */
  @NonNull
  public final View vTs;

  @NonNull
  public final View vTy;

  /**
   * Private and reached only from bind's return statement, which passes all 30 references in
   * declaration order after their null checks.
   */
  private ActivitySyzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1Select, @NonNull LinearLayout ll2Select,
      @NonNull LinearLayout ll3Select, @NonNull LinearLayout llResultTs,
      @NonNull LinearLayout llResultTy, @NonNull RelativeLayout rlTs, @NonNull RelativeLayout rlTy,
      @NonNull TextView tv1, @NonNull TextView tv1Title, @NonNull TextView tv2,
      @NonNull TextView tv2Title, @NonNull TextView tv3, @NonNull TextView tv3Title,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvResultTs1,
      @NonNull TextView tvResultTs2, @NonNull TextView tvResultTs3, @NonNull TextView tvResultTy1,
      @NonNull TextView tvResultTy2, @NonNull TextView tvResultTy3, @NonNull TextView tvTs,
      @NonNull TextView tvTy, @NonNull View vTs, @NonNull View vTy) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1Select = ll1Select;
    this.ll2Select = ll2Select;
    this.ll3Select = ll3Select;
    this.llResultTs = llResultTs;
    this.llResultTy = llResultTy;
    this.rlTs = rlTs;
    this.rlTy = rlTy;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tv2 = tv2;
    this.tv2Title = tv2Title;
    this.tv3 = tv3;
    this.tv3Title = tv3Title;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvResultTs1 = tvResultTs1;
    this.tvResultTs2 = tvResultTs2;
    this.tvResultTs3 = tvResultTs3;
    this.tvResultTy1 = tvResultTy1;
    this.tvResultTy2 = tvResultTy2;
    this.tvResultTy3 = tvResultTy3;
    this.tvTs = tvTs;
    this.tvTy = tvTy;
    this.vTs = vTs;
    this.vTy = vTy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyzhBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root that bind
    // needs; the explicit addView then attaches it, and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_syzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyzhBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search and checked right after, so when a break leaves the
    // block it holds the ID that was not found. Example: with et_1 through ll_3_select present and
    // ll_result_ts absent, control breaks with id equal to R.id.ll_result_ts and the 21 lookups
    // after it never run.
    missingId: {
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

      id = R.id.et_3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // The include is bound right after it is found, so its nested binding exists before the
      // remaining 25 IDs are searched.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1_select;
      LinearLayout ll1Select = ViewBindings.findChildViewById(rootView, id);
      if (ll1Select == null) {
        break missingId;
      }

      id = R.id.ll_2_select;
      LinearLayout ll2Select = ViewBindings.findChildViewById(rootView, id);
      if (ll2Select == null) {
        break missingId;
      }

      id = R.id.ll_3_select;
      LinearLayout ll3Select = ViewBindings.findChildViewById(rootView, id);
      if (ll3Select == null) {
        break missingId;
      }

      id = R.id.ll_result_ts;
      LinearLayout llResultTs = ViewBindings.findChildViewById(rootView, id);
      if (llResultTs == null) {
        break missingId;
      }

      id = R.id.ll_result_ty;
      LinearLayout llResultTy = ViewBindings.findChildViewById(rootView, id);
      if (llResultTy == null) {
        break missingId;
      }

      id = R.id.rl_ts;
      // findChildViewById infers RelativeLayout from the assignment, so a different view class
      // under R.id.rl_ts throws ClassCastException here instead of reaching the null check.
      RelativeLayout rlTs = ViewBindings.findChildViewById(rootView, id);
      if (rlTs == null) {
        break missingId;
      }

      id = R.id.rl_ty;
      RelativeLayout rlTy = ViewBindings.findChildViewById(rootView, id);
      if (rlTy == null) {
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_title;
      TextView tv3Title = ViewBindings.findChildViewById(rootView, id);
      if (tv3Title == null) {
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

      id = R.id.tv_result_ts_1;
      TextView tvResultTs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTs1 == null) {
        break missingId;
      }

      id = R.id.tv_result_ts_2;
      TextView tvResultTs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTs2 == null) {
        break missingId;
      }

      id = R.id.tv_result_ts_3;
      TextView tvResultTs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTs3 == null) {
        break missingId;
      }

      id = R.id.tv_result_ty_1;
      TextView tvResultTy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTy1 == null) {
        break missingId;
      }

      id = R.id.tv_result_ty_2;
      TextView tvResultTy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTy2 == null) {
        break missingId;
      }

      id = R.id.tv_result_ty_3;
      TextView tvResultTy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTy3 == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tv_ty;
      TextView tvTy = ViewBindings.findChildViewById(rootView, id);
      if (tvTy == null) {
        break missingId;
      }

      id = R.id.v_ts;
      View vTs = ViewBindings.findChildViewById(rootView, id);
      if (vTs == null) {
        break missingId;
      }

      id = R.id.v_ty;
      View vTy = ViewBindings.findChildViewById(rootView, id);
      if (vTy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given anything other than a
      // RelativeLayout.
      return new ActivitySyzhBinding((RelativeLayout) rootView, et1, et2, et3,
          binding_layoutCalculatorTitlePage, ll1Select, ll2Select, ll3Select, llResultTs,
          llResultTy, rlTs, rlTy, tv1, tv1Title, tv2, tv2Title, tv3, tv3Title, tvCalculator,
          tvClear, tvResultTs1, tvResultTs2, tvResultTs3, tvResultTy1, tvResultTy2, tvResultTy3,
          tvTs, tvTy, vTs, vTy);
    }
    // Converts id to its package:type/entry resource name so the exception message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
