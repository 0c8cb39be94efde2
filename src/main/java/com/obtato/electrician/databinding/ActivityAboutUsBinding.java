/*
 * Ties the activity_about_us layout to typed references of its six named child views. inflate
 * creates the view tree and passes its root to bind, which looks up each required ID under the
 * root in turn and builds the binding only if all are found; otherwise it throws naming the first
 * missing resource. getRoot returns that layout's top RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkUpdate;

  @NonNull
  public final LinearLayout imageReturn;

  @NonNull
  public final RelativeLayout logoff;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitleValue;

  @NonNull
  public final TextView versionNum;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; this is why each
   * field can be marked NonNull.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkUpdate, @NonNull LinearLayout imageReturn,
      @NonNull RelativeLayout logoff, @NonNull RelativeLayout title,
      @NonNull TextView tvTitleValue, @NonNull TextView versionNum) {
    this.rootView = rootView;
    this.checkUpdate = checkUpdate;
    this.imageReturn = imageReturn;
    this.logoff = logoff;
    this.title = title;
    this.tvTitleValue = tvTitleValue;
    this.versionNum = versionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards means bind always gets the
    // layout's own root; inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.check_update;
      RelativeLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.image_return;
      LinearLayout imageReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageReturn == null) {
        break missingId;
      }

      id = R.id.logoff;
      RelativeLayout logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      id = R.id.version_num;
      TextView versionNum = ViewBindings.findChildViewById(rootView, id);
      if (versionNum == null) {
        break missingId;
      }

      // The cast holds only when the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, checkUpdate, imageReturn, logoff,
          title, tvTitleValue, versionNum);
    }
    // getResourceName turns the numeric ID into a readable name, e.g.
    // com.obtato.electrician:id/logoff, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
