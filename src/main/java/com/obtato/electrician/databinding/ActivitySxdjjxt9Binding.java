/*
 * Gives typed access to R.layout.activity_sxdjjxt9: its RelativeLayout root and a
 * CalculatorTitlePageBinding for the included title page. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind. bind returns a new instance when the
 * include is found and otherwise throws a NullPointerException whose message carries the missing
 * ID's name.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

/**
 * View binding for R.layout.activity_sxdjjxt9.
 */
public final class ActivitySxdjjxt9Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  private ActivitySxdjjxt9Binding(@NonNull RelativeLayout rootView,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage) {
    this.rootView = rootView;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxdjjxt9Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout parameters come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySxdjjxt9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sxdjjxt9, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, adding the already inflated root as the last child
      // of parent; a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySxdjjxt9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_calculator_title_page;
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      // The RelativeLayout cast fails with ClassCastException for any other root class.
      return new ActivitySxdjjxt9Binding((RelativeLayout) rootView,
          binding_layoutCalculatorTitlePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
