/*
 * Binds the activity_dldkb layout: the nested title-page binding, two RelativeLayout containers, a
 * RecyclerView, five TextViews and two plain Views. inflate creates the tree and passes its root
 * to bind, which resolves 11 required ids in order and throws on the first one missing.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

/**
 * View binding for R.layout.activity_dldkb.
 */
public final class ActivityDldkbBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its type is fixed as RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final RelativeLayout rlIec;

  @NonNull
  public final RelativeLayout rlNec;

  /**
   * Only located by bind; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvIec;

  @NonNull
  public final TextView tvNec;

  /**
   * Typed as plain View, so bind accepts any view class under v_iec; the same holds for vNec.
   */
  @NonNull
  public final View vIec;

  @NonNull
  public final View vNec;

  /**
   * Private; bind supplies references it has already checked.
   */
  private ActivityDldkbBinding(@NonNull RelativeLayout rootView,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage, @NonNull RelativeLayout rlIec,
      @NonNull RelativeLayout rlNec, @NonNull RecyclerView rvResult, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvIec,
      @NonNull TextView tvNec, @NonNull View vIec, @NonNull View vNec) {
    this.rootView = rootView;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.rlIec = rlIec;
    this.rlNec = rlNec;
    this.rvResult = rvResult;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvIec = tvIec;
    this.tvNec = tvNec;
    this.vIec = vIec;
    this.vNec = vNec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller adds the returned root where it belongs.
   */
  @NonNull
  public static ActivityDldkbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDldkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind needs; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_dldkb, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDldkbBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the failing id in place for the message.
    int id;
    missingId: {
      // The title page comes first here, so its nested CalculatorTitlePageBinding.bind runs before
      // any other id is checked, and any failure from it precedes all other lookups.
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.rl_iec;
      RelativeLayout rlIec = ViewBindings.findChildViewById(rootView, id);
      if (rlIec == null) {
        break missingId;
      }

      id = R.id.rl_nec;
      RelativeLayout rlNec = ViewBindings.findChildViewById(rootView, id);
      if (rlNec == null) {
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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_iec;
      TextView tvIec = ViewBindings.findChildViewById(rootView, id);
      if (tvIec == null) {
        break missingId;
      }

      id = R.id.tv_nec;
      TextView tvNec = ViewBindings.findChildViewById(rootView, id);
      if (tvNec == null) {
        break missingId;
      }

      id = R.id.v_iec;
      View vIec = ViewBindings.findChildViewById(rootView, id);
      if (vIec == null) {
        break missingId;
      }

      id = R.id.v_nec;
      View vNec = ViewBindings.findChildViewById(rootView, id);
      if (vNec == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeed; rootView must also be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivityDldkbBinding((RelativeLayout) rootView, binding_layoutCalculatorTitlePage,
          rlIec, rlNec, rvResult, tv1, tv2, tv3, tvIec, tvNec, vIec, vNec);
    }
    // Example: if rv_result is absent, id is R.id.rv_result and the message names it in
    // package:id/rv_result form; tv_1 and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
