/*
 * Wraps layout activity_data_dldkb, which exposes no child views, only its root. inflate builds
 * the tree and passes it to bind. bind rejects a null root and casts it to ConstraintLayout, which
 * getRoot later returns.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtato.electrician.R;

public final class ActivityDataDldkbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDataDldkbBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDldkbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDldkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_dldkb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDldkbBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only guard before the cast, and it
    // throws with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityDataDldkbBinding((ConstraintLayout) rootView);
  }
}
