/*
 * Binds the views of R.layout.activity_asqwszh to typed fields, so callers reach them without
 * doing their own lookups. Either inflate method inflates the layout and passes the root to bind.
 * bind finds each required view by id in a fixed order, wraps the included title page in its own
 * CalculatorTitlePageBinding and builds the binding through the private constructor. If any id is
 * not found, bind stops at that id and throws a NullPointerException naming it, so it never
 * returns a partly filled binding. An instance only holds view references and keeps no other
 * state.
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
 * View binding for R.layout.activity_asqwszh.
 */
public final class ActivityAsqwszhBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three text inputs, et1 to et3, matched to R.id.et_1 through et_3.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final ImageView ivDoubt;

  /**
   * Binding for the included title page rather than a plain view: bind wraps the view found under
   * layout_calculator_title_page with CalculatorTitlePageBinding.bind.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  /**
   * Row containers, named after the ids ll_1_select, ll_1_select_input, ll_2_select_input,
   * ll_3_select_input and ll_result.
   */
  @NonNull
  public final LinearLayout ll1Select;

  @NonNull
  public final LinearLayout ll1SelectInput;

  @NonNull
  public final LinearLayout ll2SelectInput;

  @NonNull
  public final LinearLayout ll3SelectInput;

  @NonNull
  public final LinearLayout llResult;

  /**
   * The text views: tv1, the three input titles, the action labels tvCalculator and tvClear, and
   * three result fields.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tv3Title;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvResult3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityAsqwszhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull ImageView ivDoubt,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1Select, @NonNull LinearLayout ll1SelectInput,
      @NonNull LinearLayout ll2SelectInput, @NonNull LinearLayout ll3SelectInput,
      @NonNull LinearLayout llResult, @NonNull TextView tv1, @NonNull TextView tv1Title,
      @NonNull TextView tv2Title, @NonNull TextView tv3Title, @NonNull TextView tvCalculator,
      @NonNull TextView tvClear, @NonNull TextView tvResult1, @NonNull TextView tvResult2,
      @NonNull TextView tvResult3) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.ivDoubt = ivDoubt;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1Select = ll1Select;
    this.ll1SelectInput = ll1SelectInput;
    this.ll2SelectInput = ll2SelectInput;
    this.ll3SelectInput = ll3SelectInput;
    this.llResult = llResult;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tv2Title = tv2Title;
    this.tv3Title = tv3Title;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object for the whole life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityAsqwszhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout_ attributes on the root are not
    // applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsqwszhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root itself when asked; if
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_asqwszh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsqwszhBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below and skips the return; no
    // lookup after the failed one runs.
    missingId: {
      id = R.id.et_1;
      // findChildViewById searches the views under rootView, and a null result means no view there
      // has that id.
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
      // The included view is handed to CalculatorTitlePageBinding.bind, and the returned binding
      // is what the field stores.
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

      id = R.id.ll_2_select_input;
      LinearLayout ll2SelectInput = ViewBindings.findChildViewById(rootView, id);
      if (ll2SelectInput == null) {
        break missingId;
      }

      id = R.id.ll_3_select_input;
      LinearLayout ll3SelectInput = ViewBindings.findChildViewById(rootView, id);
      if (ll3SelectInput == null) {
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

      // The three result views are the last lookups, so a missing tv_result_3 is reported only
      // after every earlier view has passed.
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

      id = R.id.tv_result_3;
      TextView tvResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult3 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // a different view type.
      return new ActivityAsqwszhBinding((RelativeLayout) rootView, et1, et2, et3, ivDoubt,
          binding_layoutCalculatorTitlePage, ll1Select, ll1SelectInput, ll2SelectInput,
          ll3SelectInput, llResult, tv1, tv1Title, tv2Title, tv3Title, tvCalculator, tvClear,
          tvResult1, tvResult2, tvResult3);
    }
    // Example: if et_3 is absent, id still equals R.id.et_3 here, and getResourceName turns it
    // into the full resource name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
