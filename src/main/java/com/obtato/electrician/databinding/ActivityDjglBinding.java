/*
 * Binds an inflated activity_djgl tree to typed fields for its four edit fields, the row
 * containers, the title labels, the clear and calculate controls and two result text views
 * (tvResult1, tvResult2). Control runs from inflate to bind to the private constructor. bind
 * resolves each id in a set order and fails fast on the first one missing. The included title page
 * is held as its own binding object. Every field is final and set once in the constructor.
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
 * View binding for R.layout.activity_djgl.
 */
public final class ActivityDjglBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts the root to RelativeLayout, so a top element of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final ImageView ivDoubt;

  /**
   * Nested binding for the included title page, built in bind from the view with id
   * layout_calculator_title_page.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tv3Title;

  @NonNull
  public final TextView tv4Title;

  @NonNull
  public final TextView tv5Title;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  /**
   * Private. The only caller is bind, after every view it receives has passed a null check.
   */
  private ActivityDjglBinding(@NonNull RelativeLayout rootView, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull EditText et5,
      @NonNull ImageView ivDoubt, @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout llResult,
      @NonNull TextView tv1, @NonNull TextView tv2Title, @NonNull TextView tv3Title,
      @NonNull TextView tv4Title, @NonNull TextView tv5Title, @NonNull TextView tvCalculator,
      @NonNull TextView tvClear, @NonNull TextView tvResult1, @NonNull TextView tvResult2) {
    this.rootView = rootView;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.ivDoubt = ivDoubt;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llResult = llResult;
    this.tv1 = tv1;
    this.tv2Title = tv2Title;
    this.tv3Title = tv3Title;
    this.tv4Title = tv4Title;
    this.tv5Title = tv5Title;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDjglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDjglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params
    // here, and the explicit addView below attaches the root so that inflate returns the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_djgl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDjglBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.et_4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et_5;
      EditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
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
      // Wrapping waits until the included view is known to be non-null. It runs before ll_1 and
      // the later views are looked up.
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

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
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

      id = R.id.tv_2_title;
      TextView tv2Title = ViewBindings.findChildViewById(rootView, id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv_3_title;
      TextView tv3Title = ViewBindings.findChildViewById(rootView, id);
      if (tv3Title == null) {
        break missingId;
      }

      id = R.id.tv_4_title;
      TextView tv4Title = ViewBindings.findChildViewById(rootView, id);
      if (tv4Title == null) {
        break missingId;
      }

      id = R.id.tv_5_title;
      TextView tv5Title = ViewBindings.findChildViewById(rootView, id);
      if (tv5Title == null) {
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

      // Only reached after all lookups succeed. The root is cast on the assumption that the
      // layout's top element is a RelativeLayout.
      return new ActivityDjglBinding((RelativeLayout) rootView, et2, et3, et4, et5, ivDoubt,
          binding_layoutCalculatorTitlePage, ll1, ll2, ll3, ll4, ll5, llResult, tv1, tv2Title,
          tv3Title, tv4Title, tv5Title, tvCalculator, tvClear, tvResult1, tvResult2);
    }
    // Converts the id that failed into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported immediately from bind as a NullPointerException carrying that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
