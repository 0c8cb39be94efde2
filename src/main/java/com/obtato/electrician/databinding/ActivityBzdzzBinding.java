/*
 * Gives typed access to the views of layout activity_bzdzz. inflate builds the tree from
 * R.layout.activity_bzdzz and passes its root to bind. bind checks five required children in a
 * fixed order, wraps the title section in a CalculatorTitlePageBinding, and either returns a full
 * binding or throws naming the first missing id.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

public final class ActivityBzdzzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built in bind by passing the view with id layout_calculator_title_page to
   * CalculatorTitlePageBinding.bind, so callers reach the title section's children through this
   * field.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1Select;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Title;

  private ActivityBzdzzBinding(@NonNull RelativeLayout rootView,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout ll1Select, @NonNull RecyclerView rvResult, @NonNull TextView tv1,
      @NonNull TextView tv1Title) {
    this.rootView = rootView;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1Select = ll1Select;
    this.rvResult = rvResult;
    this.tv1 = tv1;
    this.tv1Title = tv1Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBzdzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBzdzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true: the root gets layout params from
    // parent, and the explicit addView below does the attaching. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_bzdzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBzdzzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break carries the missing id out of the block.
      // If rv_result is absent, id is R.id.rv_result, and tv_1 and tv_1_title are never looked up.
      id = R.id.layout_calculator_title_page;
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

      // Reached only when all five lookups succeed. The cast to RelativeLayout throws
      // ClassCastException for a root of another class.
      return new ActivityBzdzzBinding((RelativeLayout) rootView, binding_layoutCalculatorTitlePage,
          ll1Select, rvResult, tv1, tv1Title);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
