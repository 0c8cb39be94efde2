/*
 * Wraps the inflated activity_dxdjqddr layout and exposes its required views as typed, non-null
 * fields: four EditText, five ImageView, seven LinearLayout, eleven TextView, one plain View and a
 * nested CalculatorTitlePageBinding. inflate creates the view tree and immediately hands its root
 * to bind; bind can also be called on an existing root. bind resolves ids one after another, stops
 * at the first id with no matching child and throws, so a caller either gets a fully filled
 * binding or an exception naming the absent id.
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

public final class ActivityDxdjqddrBinding implements ViewBinding {
  /**
   * The root is held only here and returned by getRoot; bind guarantees it is a RelativeLayout by
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivDoubt;

  /**
   * Its lookup sits between iv_doubt and ll_1, and the nested bind call runs right there, before
   * any later id here is looked up.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Filled from the id ll_1_select, which is distinct from ll_1; in bind the local holding it is
   * spelled ll_1Select.
   */
  @NonNull
  public final LinearLayout ll1Select;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llIv;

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
  public final TextView tv3;

  @NonNull
  public final TextView tv3Title;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Title;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as plain View, so any widget type under the id view satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional and many share a type, so reordering the call in bind would still
   * compile yet attach views to the wrong fields; keep the order in step with the field list.
   */
  private ActivityDxdjqddrBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivDoubt, @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll1Select, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout llIv,
      @NonNull LinearLayout llResult, @NonNull TextView tv1, @NonNull TextView tv1Title,
      @NonNull TextView tv2, @NonNull TextView tv2Title, @NonNull TextView tv3,
      @NonNull TextView tv3Title, @NonNull TextView tv4, @NonNull TextView tv4Title,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvResult,
      @NonNull View view) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivDoubt = ivDoubt;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1 = ll1;
    this.ll1Select = ll1Select;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llIv = llIv;
    this.llResult = llResult;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tv2 = tv2;
    this.tv2Title = tv2Title;
    this.tv3 = tv3;
    this.tv3Title = tv3Title;
    this.tv4 = tv4;
    this.tv4Title = tv4Title;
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
  public static ActivityDxdjqddrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes have no container to be resolved
    // against and are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxdjqddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root itself, which bind
    // needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_dxdjqddr, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxdjqddrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: every null lookup breaks out with id set
    // to the failing id, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.et_1;
      // findChildViewById's result is cast to the declared type on assignment, so a view of
      // another type under et_1 throws ClassCastException instead of reaching the missing-id path.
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

      id = R.id.et_4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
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
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both ll_1_select and tv_clear are absent,
      // the break happens here and the message names ll_1_select.
      id = R.id.ll_1_select;
      LinearLayout ll_1Select = ViewBindings.findChildViewById(rootView, id);
      if (ll_1Select == null) {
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

      id = R.id.ll_iv;
      LinearLayout llIv = ViewBindings.findChildViewById(rootView, id);
      if (llIv == null) {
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

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_4_title;
      TextView tv4Title = ViewBindings.findChildViewById(rootView, id);
      if (tv4Title == null) {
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

      // Reached only after all 29 lookups found a view; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityDxdjqddrBinding((RelativeLayout) rootView, et1, et2, et3, et4, iv1, iv2,
          iv3, iv4, ivDoubt, binding_layoutCalculatorTitlePage, ll1, ll_1Select, ll2, ll3, ll4,
          llIv, llResult, tv1, tv1Title, tv2, tv2Title, tv3, tv3Title, tv4, tv4Title, tvCalculator,
          tvClear, tvResult, view);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
