/*
 * Connects R.layout.activity_swgzhb to typed fields. An inflate call builds the view tree and
 * hands it to bind, which looks up the title-page include and the RecyclerView by ID and only then
 * calls the private constructor. If either ID is absent, bind throws a NullPointerException naming
 * it, so a returned object always has both references set.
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
 * View binding for R.layout.activity_swgzhb.
 */
public final class ActivitySwgzhbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores the nested binding made from the included title page rather than the raw view, so the
   * title page's inner views are reached through this object.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final RecyclerView rvSwgValue;

  private ActivitySwgzhbBinding(@NonNull RelativeLayout rootView,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull RecyclerView rvSwgValue) {
    this.rootView = rootView;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.rvSwgValue = rvSwgValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwgzhbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwgzhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only shapes the root's layout parameters;
    // attaching is done by hand below, and attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_swgzhb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwgzhbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.rv_swg_value;
      RecyclerView rvSwgValue = ViewBindings.findChildViewById(rootView, id);
      if (rvSwgValue == null) {
        break missingId;
      }

      return new ActivitySwgzhbBinding((RelativeLayout) rootView, binding_layoutCalculatorTitlePage,
          rvSwgValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
