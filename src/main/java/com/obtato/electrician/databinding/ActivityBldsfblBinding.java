/*
 * Binds R.layout.activity_bldsfbl to its included title page and the rvResult list. Both inflate
 * calls end in bind. bind finds the title page and wraps it with CalculatorTitlePageBinding.bind,
 * then finds rv_result. At the first missing id it throws a NullPointerException carrying that
 * id's resource name instead of returning.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

/**
 * View binding for R.layout.activity_bldsfbl.
 */
public final class ActivityBldsfblBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  /**
   * List view under R.id.rv_result; the binding keeps only the reference and attaches no adapter.
   */
  @NonNull
  public final RecyclerView rvResult;

  private ActivityBldsfblBinding(@NonNull RelativeLayout rootView,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull RecyclerView rvResult) {
    this.rootView = rootView;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.rvResult = rvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBldsfblBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, equal to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBldsfblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when the flag is true the root is added to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bldsfbl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBldsfblBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // The title page is wrapped before rv_result is checked, so a missing rv_result is still
      // reported even though the title page binding has already been built.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      return new ActivityBldsfblBinding((RelativeLayout) rootView,
          binding_layoutCalculatorTitlePage, rvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
