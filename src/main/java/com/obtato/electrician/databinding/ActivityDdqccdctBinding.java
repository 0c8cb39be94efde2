/*
 * Gives typed access to the views of layout activity_ddqccdct. inflate builds the tree from
 * R.layout.activity_ddqccdct and passes its root to bind. bind finds ten required children by id,
 * wraps the title section in a CalculatorTitlePageBinding and builds the binding. A missing id or
 * a root that is not a RelativeLayout ends in an exception, never a partial binding.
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

public final class ActivityDdqccdctBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built in bind by handing the view with id layout_calculator_title_page to
   * CalculatorTitlePageBinding.bind.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rlAc;

  @NonNull
  public final RelativeLayout rlDc;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Typed RelativeLayout and looked up as one under id rv_top, unlike rvResult, which is a
   * RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvTop;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final View vAc;

  @NonNull
  public final View vDc;

  private ActivityDdqccdctBinding(@NonNull RelativeLayout rootView,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage, @NonNull LinearLayout ll1,
      @NonNull RelativeLayout rlAc, @NonNull RelativeLayout rlDc, @NonNull RecyclerView rvResult,
      @NonNull RelativeLayout rvTop, @NonNull TextView tvAc, @NonNull TextView tvDc,
      @NonNull View vAc, @NonNull View vDc) {
    this.rootView = rootView;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1 = ll1;
    this.rlAc = rlAc;
    this.rlDc = rlDc;
    this.rvResult = rvResult;
    this.rvTop = rvTop;
    this.tvAc = tvAc;
    this.tvDc = tvDc;
    this.vAc = vAc;
    this.vDc = vDc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdqccdctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdqccdctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false for correct layout params. Attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ddqccdct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdqccdctBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so breaking out leaves id on the first view not
      // found. For example, if rl_ac exists but rl_dc does not, the exception names rl_dc and
      // rv_result is never looked up.
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before any later id is
      // checked.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl_ac;
      RelativeLayout rlAc = ViewBindings.findChildViewById(rootView, id);
      if (rlAc == null) {
        break missingId;
      }

      id = R.id.rl_dc;
      RelativeLayout rlDc = ViewBindings.findChildViewById(rootView, id);
      if (rlDc == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RelativeLayout rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_ac;
      TextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tv_dc;
      TextView tvDc = ViewBindings.findChildViewById(rootView, id);
      if (tvDc == null) {
        break missingId;
      }

      id = R.id.v_ac;
      View vAc = ViewBindings.findChildViewById(rootView, id);
      if (vAc == null) {
        break missingId;
      }

      id = R.id.v_dc;
      View vDc = ViewBindings.findChildViewById(rootView, id);
      if (vDc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast to RelativeLayout here and
      // throws ClassCastException if it is another class.
      return new ActivityDdqccdctBinding((RelativeLayout) rootView, binding_layoutCalculatorTitlePage,
          ll1, rlAc, rlDc, rvResult, rvTop, tvAc, tvDc, vAc, vDc);
    }
    // Converts the stored id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
