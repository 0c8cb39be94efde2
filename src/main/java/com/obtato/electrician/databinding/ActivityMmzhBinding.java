/*
 * Exposes the views of the activity_mmzh layout as typed final fields so callers avoid repeated id
 * lookups. Both inflate methods build the view tree and hand its root to bind. bind finds each
 * required id in a fixed order, wraps the included title page in its own
 * CalculatorTitlePageBinding, and calls the private constructor only after every lookup has
 * succeeded. One absent view makes bind throw, so any instance that exists holds a non-null
 * reference in every field, and getRoot returns the RelativeLayout at the top.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

public final class ActivityMmzhBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the View return type of
   * ViewBinding.getRoot to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  /**
   * Stores the nested binding for the included title page rather than its root view, so the views
   * inside it are reached through that object's fields.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1Select;

  @NonNull
  public final LinearLayout ll1SelectInput;

  @NonNull
  public final LinearLayout ll2Select;

  @NonNull
  public final LinearLayout ll2SelectInput;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final NestedScrollView nsvResult;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind once all lookups have passed; the
   * arguments are stored as given without further checks.
   */
  private ActivityMmzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1Select, @NonNull LinearLayout ll1SelectInput,
      @NonNull LinearLayout ll2Select, @NonNull LinearLayout ll2SelectInput,
      @NonNull LinearLayout llResult, @NonNull NestedScrollView nsvResult,
      @NonNull RecyclerView rvResult, @NonNull ScrollView sv, @NonNull TextView tv1,
      @NonNull TextView tv1Title, @NonNull TextView tv2, @NonNull TextView tv2Title,
      @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull View view) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1Select = ll1Select;
    this.ll1SelectInput = ll1SelectInput;
    this.ll2Select = ll2Select;
    this.ll2SelectInput = ll2SelectInput;
    this.llResult = llResult;
    this.nsvResult = nsvResult;
    this.rvResult = rvResult;
    this.sv = sv;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
    this.tv2 = tv2;
    this.tv2Title = tv2Title;
    this.tvCalculator = tvCalculator;
    this.tvClear = tvClear;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmzhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. A given parent still supplies layout parameters
    // for the root, and adding the view separately below keeps root pointing at the inflated view
    // instead of the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_mmzh, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmzhBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found, which
    // the code after the block turns into a resource name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one absent id is reported even if several are
      // missing; with et_1 present and et_2 absent, the break at the second check leaves id equal
      // to R.id.et_2.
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

      id = R.id.layout_calculator_title_page;
      // Looked up as a plain View because the field keeps the binding built from it, not the view
      // itself.
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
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

      id = R.id.ll_2_select;
      LinearLayout ll2Select = ViewBindings.findChildViewById(rootView, id);
      if (ll2Select == null) {
        break missingId;
      }

      id = R.id.ll_2_select_input;
      LinearLayout ll2SelectInput = ViewBindings.findChildViewById(rootView, id);
      if (ll2SelectInput == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type raises
      // ClassCastException here even after every id was found.
      return new ActivityMmzhBinding((RelativeLayout) rootView, et1, et2,
          binding_layoutCalculatorTitlePage, ll1Select, ll1SelectInput, ll2Select, ll2SelectInput,
          llResult, nsvResult, rvResult, sv, tv1, tv1Title, tv2, tv2Title, tvCalculator, tvClear,
          view);
    }
    // Reached only by a break. The message uses the full resource name, such as
    // "com.obtato.electrician:id/et_2", rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException, so a caller catching only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
