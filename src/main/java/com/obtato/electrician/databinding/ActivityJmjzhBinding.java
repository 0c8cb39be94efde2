/*
 * Binds the views of layout activity_jmjzh to typed, final fields so callers can reach them
 * without their own findViewById calls. Callers start at either inflate overload, which inflates
 * the layout and hands its root to bind, or they call bind directly on a view already inflated
 * from that layout. bind looks up every required id in a fixed order. It builds the object through
 * the private constructor only when all of them are present, and otherwise throws naming the first
 * missing id. Besides these views the object holds no state, and getRoot returns the root that
 * bind was given.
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

/**
 * Each field is final and set once in the constructor, which only bind calls, so one object stays
 * tied to the views of a single root.
 */
public final class ActivityJmjzhBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; kept private and
   * reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final ImageView iv1;

  /**
   * Holds a nested binding rather than a View: bind finds the view under
   * layout_calculator_title_page and wraps it with CalculatorTitlePageBinding.bind.
   */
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

  @NonNull
  public final LinearLayout llResult3;

  @NonNull
  public final LinearLayout llResult4;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  /**
   * Its type is LinearLayout, not TextView, despite the tv prefix; bind assigns whatever
   * R.id.tv_bt resolves to, and throws ClassCastException if that view is of another class.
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
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvResult3;

  @NonNull
  public final TextView tvResult4;

  /**
   * Kept as a plain View, so a widget of any class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * must match the call at the end of bind, and since many neighbouring parameters share a type, a
   * reordering there would still compile while crossing fields.
   */
  private ActivityJmjzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull ImageView iv1, @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1Select, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llResult1, @NonNull LinearLayout llResult2,
      @NonNull LinearLayout llResult3, @NonNull LinearLayout llResult4, @NonNull ScrollView sv,
      @NonNull TextView tv1, @NonNull TextView tv1Title, @NonNull LinearLayout tvBt,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvResult1, @NonNull TextView tvResult2, @NonNull TextView tvResult3,
      @NonNull TextView tvResult4, @NonNull View view) {
    this.rootView = rootView;
    this.et1 = et1;
    this.iv1 = iv1;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1Select = ll1Select;
    this.llResult = llResult;
    this.llResult1 = llResult1;
    this.llResult2 = llResult2;
    this.llResult3 = llResult3;
    this.llResult4 = llResult4;
    this.sv = sv;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tvBt = tvBt;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
    this.tvResult4 = tvResult4;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityJmjzhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without layout params from a parent and
    // left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJmjzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_jmjzh, parent, false);
    // Attaching is done by hand afterwards; passing true requires a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJmjzhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null and breaks out
    // of this block, id still names the missing view for the code after the block. The first
    // missing id wins: with et_1 present and iv_1 absent, id is R.id.iv_1 and no later lookups
    // run.
    missingId: {
      id = R.id.et_1;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and it finds nothing when rootView is not a ViewGroup, so such a root
      // fails here at et_1. The result type is inferred from the variable, so a view of another
      // class under this id throws ClassCastException instead of yielding null.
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
      // The included view is found first and only then bound, so an absent include is reported
      // here under layout_calculator_title_page.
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

      id = R.id.ll_result_3;
      LinearLayout llResult3 = ViewBindings.findChildViewById(rootView, id);
      if (llResult3 == null) {
        break missingId;
      }

      id = R.id.ll_result_4;
      LinearLayout llResult4 = ViewBindings.findChildViewById(rootView, id);
      if (llResult4 == null) {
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

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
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

      id = R.id.tv_result_3;
      TextView tvResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult3 == null) {
        break missingId;
      }

      id = R.id.tv_result_4;
      TextView tvResult4 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult4 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityJmjzhBinding((RelativeLayout) rootView, et1, iv1,
          binding_layoutCalculatorTitlePage, ll1Select, llResult, llResult1, llResult2, llResult3,
          llResult4, sv, tv1, tv1Title, tvBt, tvCalculator, tvClear, tvLabel1, tvLabel2, tvLabel3,
          tvLabel4, tvResult1, tvResult2, tvResult3, tvResult4, view);
    }
    // Converts the numeric id into its name for the message, e.g.
    // com.obtato.electrician:id/tv_result_3. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name after a fixed
    // prefix, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
