/*
 * Binds the views of layout activity_main to typed final fields: four ImageViews, four TextViews,
 * five LinearLayouts and a NoSwipeViewPager. The inflate overloads inflate activity_main and pass
 * its root to bind. bind resolves all 14 ids in order and either builds the object through the
 * private constructor or throws with the name of the first id not found. getRoot returns the root
 * that bind was given.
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
import com.obtato.electrician.utils.NoSwipeViewPager;

/**
 * Every field is final and assigned once, so an instance reflects one inflated root for its whole
 * life.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout linearCollect;

  @NonNull
  public final LinearLayout linearCoordinates;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Typed as NoSwipeViewPager, so the view under R.id.vpMain must be of that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoSwipeViewPager vpMain;

  /**
   * Only bind constructs this object; the call there must keep this parameter order, because iv0
   * to iv3 and tv0 to tv3 share types and a reordering would still compile.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout linearCollect, @NonNull LinearLayout linearCoordinates,
      @NonNull LinearLayout linearData, @NonNull LinearLayout linearHome,
      @NonNull LinearLayout linearUser, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull NoSwipeViewPager vpMain) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.linearCollect = linearCollect;
    this.linearCoordinates = linearCoordinates;
    this.linearData = linearData;
    this.linearHome = linearHome;
    this.linearUser = linearUser;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root is inflated detached, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; a parent, when
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id on the first missing view. With
    // iv0 and iv1 present and iv2 absent, the exception message ends in
    // com.obtato.electrician:id/iv2.
    missingId: {
      id = R.id.iv0;
      // Looks only beneath rootView, not at rootView itself, and returns null for a root that is
      // not a ViewGroup.
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.linear_collect;
      LinearLayout linearCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearCollect == null) {
        break missingId;
      }

      id = R.id.linear_coordinates;
      LinearLayout linearCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (linearCoordinates == null) {
        break missingId;
      }

      id = R.id.linear_data;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.linear_home;
      LinearLayout linearHome = ViewBindings.findChildViewById(rootView, id);
      if (linearHome == null) {
        break missingId;
      }

      id = R.id.linear_user;
      LinearLayout linearUser = ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.vpMain;
      NoSwipeViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Runs only after all 14 lookups succeed; the cast assumes a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, iv0, iv1, iv2, iv3, linearCollect,
          linearCoordinates, linearData, linearHome, linearUser, tv0, tv1, tv2, tv3, vpMain);
    }
    // Turns the numeric id into a readable name so that the exception message identifies the
    // missing view; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
