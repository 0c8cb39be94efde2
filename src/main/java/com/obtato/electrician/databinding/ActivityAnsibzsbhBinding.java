/*
 * Binds the activity_ansibzsbh layout to ten named child views, one of them an included title page
 * wrapped in its own CalculatorTitlePageBinding. bind looks up each ID under the root in turn,
 * stops at the first one not found and throws with its resource name; only when all are present
 * does it build the binding around the root RelativeLayout. inflate creates the tree and passes
 * its root to bind.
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

public final class ActivityAnsibzsbhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included title page's views are reached through this nested binding rather than through
   * fields of this class.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rlIec;

  @NonNull
  public final RelativeLayout rlNec;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RelativeLayout rvTop;

  @NonNull
  public final TextView tvIec;

  @NonNull
  public final TextView tvNec;

  /**
   * Typed as plain View, so any element type with this ID satisfies the lookup.
   */
  @NonNull
  public final View vIec;

  @NonNull
  public final View vNec;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private ActivityAnsibzsbhBinding(@NonNull RelativeLayout rootView,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage, @NonNull LinearLayout ll1,
      @NonNull RelativeLayout rlIec, @NonNull RelativeLayout rlNec,
      @NonNull RecyclerView rvResult, @NonNull RelativeLayout rvTop, @NonNull TextView tvIec,
      @NonNull TextView tvNec, @NonNull View vIec, @NonNull View vNec) {
    this.rootView = rootView;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.ll1 = ll1;
    this.rlIec = rlIec;
    this.rlNec = rlNec;
    this.rvResult = rvResult;
    this.rvTop = rvTop;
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

  @NonNull
  public static ActivityAnsibzsbhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnsibzsbhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflating without attaching keeps the layout's own root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.activity_ansibzsbh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnsibzsbhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block to the error path below, with id left at the ID
    // that was not found.
    missingId: {
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, ahead of the remaining lookups,
      // so anything it throws ends the bind before those IDs are checked.
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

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
      // Only found and typed here; setting its adapter and layout manager is left to whoever uses
      // the binding.
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RelativeLayout rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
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

      // The cast requires the layout's top element to be a RelativeLayout; another root type
      // throws ClassCastException.
      return new ActivityAnsibzsbhBinding((RelativeLayout) rootView, binding_layoutCalculatorTitlePage,
          ll1, rlIec, rlNec, rvResult, rvTop, tvIec, tvNec, vIec, vNec);
    }
    // Runs only after a break, turning the numeric ID into a name such as
    // com.obtato.electrician:id/rv_result for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
