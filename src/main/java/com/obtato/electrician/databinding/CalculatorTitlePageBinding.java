/*
 * Binds the title bar layout that the screen bindings in this package include under
 * R.id.layout_calculator_title_page. Those screens call bind directly on the included view, while
 * inflate covers standalone use. bind resolves four children and throws if any is missing.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

/**
 * View binding for R.layout.calculator_title_page.
 */
public final class CalculatorTitlePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageReturn;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final TextView tvTitleValue;

  private CalculatorTitlePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imageReturn, @NonNull ImageView ivCollect, @NonNull ImageView ivNote,
      @NonNull TextView tvTitleValue) {
    this.rootView = rootView;
    this.imageReturn = imageReturn;
    this.ivCollect = ivCollect;
    this.ivNote = ivNote;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorTitlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorTitlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root rather than
    // the parent; attaching, when requested, happens by hand afterwards.
    View root = inflater.inflate(R.layout.calculator_title_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorTitlePageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first absent id ends the block. When an enclosing
    // screen's bind calls this, the exception propagates out of it unchanged.
    missingId: {
      id = R.id.image_return;
      LinearLayout imageReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageReturn == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new CalculatorTitlePageBinding((RelativeLayout) rootView, imageReturn, ivCollect,
          ivNote, tvTitleValue);
    }
    // id still holds the failed lookup, so the message names it, for example
    // com.obtato.electrician:id/iv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
