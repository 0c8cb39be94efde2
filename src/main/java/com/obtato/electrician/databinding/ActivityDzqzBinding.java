/*
 * Gives typed access to the views of the activity_dzqz layout. This includes two RecyclerView
 * lists and paired containers, text and image views whose names end in _bl and _cl. The inflate
 * methods build the layout and pass its root to bind; bind can also be called on an existing root.
 * bind resolves twenty-three required children by id in a fixed order and throws at the first
 * missing one. Otherwise it returns one object whose final fields reference the root, those
 * children and a nested title-page binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

/**
 * View binding for R.layout.activity_dzqz.
 */
public final class ActivityDzqzBinding implements ViewBinding {
  /**
   * Root view. It is cast from the given View only after every lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image views under R.id.iv, R.id.iv_doubt_bl and R.id.iv_doubt_cl.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDoubtBl;

  @NonNull
  public final ImageView ivDoubtCl;

  /**
   * Created by passing the child under R.id.layout_calculator_title_page to
   * CalculatorTitlePageBinding.bind.
   */
  @NonNull
  public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

  /**
   * Containers in _bl/_cl pairs for ll_result_* and ll_unit_select_*. bind requires both members
   * of each pair.
   */
  @NonNull
  public final LinearLayout llResultBl;

  @NonNull
  public final LinearLayout llResultCl;

  @NonNull
  public final LinearLayout llUnitSelectBl;

  @NonNull
  public final LinearLayout llUnitSelectCl;

  /**
   * RelativeLayout children. rvContent has this type too, not RecyclerView, so the view under
   * R.id.rv_content must be a RelativeLayout or the lookup assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBl;

  @NonNull
  public final RelativeLayout rlCl;

  @NonNull
  public final RelativeLayout rvContent;

  /**
   * The two RecyclerView children. Adapters and layout managers are not set here and must be
   * attached by the code using this object.
   */
  @NonNull
  public final RecyclerView rvDzqzBl;

  @NonNull
  public final RecyclerView rvDzqzCl;

  /**
   * Text views, again mostly in _bl/_cl pairs, plus the single add and clear views.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBl;

  @NonNull
  public final TextView tvCl;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvResultBl;

  @NonNull
  public final TextView tvResultCl;

  @NonNull
  public final TextView tvUnitBl;

  @NonNull
  public final TextView tvUnitCl;

  /**
   * Plain View references under R.id.v_bl and R.id.v_cl. They are typed only as View, so any
   * widget with those ids satisfies bind.
   */
  @NonNull
  public final View vBl;

  @NonNull
  public final View vCl;

  /**
   * Private, so objects come only from bind, after each argument has been found. The constructor
   * just stores them.
   */
  private ActivityDzqzBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDoubtBl, @NonNull ImageView ivDoubtCl,
      @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
      @NonNull LinearLayout llResultBl, @NonNull LinearLayout llResultCl,
      @NonNull LinearLayout llUnitSelectBl, @NonNull LinearLayout llUnitSelectCl,
      @NonNull RelativeLayout rlBl, @NonNull RelativeLayout rlCl, @NonNull RelativeLayout rvContent,
      @NonNull RecyclerView rvDzqzBl, @NonNull RecyclerView rvDzqzCl, @NonNull TextView tvAdd,
      @NonNull TextView tvBl, @NonNull TextView tvCl, @NonNull TextView tvClear,
      @NonNull TextView tvResultBl, @NonNull TextView tvResultCl, @NonNull TextView tvUnitBl,
      @NonNull TextView tvUnitCl, @NonNull View vBl, @NonNull View vCl) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDoubtBl = ivDoubtBl;
    this.ivDoubtCl = ivDoubtCl;
    this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
    this.llResultBl = llResultBl;
    this.llResultCl = llResultCl;
    this.llUnitSelectBl = llUnitSelectBl;
    this.llUnitSelectCl = llUnitSelectCl;
    this.rlBl = rlBl;
    this.rlCl = rlCl;
    this.rvContent = rvContent;
    this.rvDzqzBl = rvDzqzBl;
    this.rvDzqzCl = rvDzqzCl;
    this.tvAdd = tvAdd;
    this.tvBl = tvBl;
    this.tvCl = tvCl;
    this.tvClear = tvClear;
    this.tvResultBl = tvResultBl;
    this.tvResultCl = tvResultCl;
    this.tvUnitBl = tvUnitBl;
    this.tvUnitCl = tvUnitCl;
    this.vBl = vBl;
    this.vCl = vCl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDzqzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDzqzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, when present, only
    // shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_dzqz, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so on a missing view the root may already be inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDzqzBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was absent.
    int id;
    // Single failure exit: any null breaks to the throw after this block, and only full success
    // returns from inside it.
    missingId: {
      id = R.id.iv;
      // findChildViewById checks the descendants of rootView, not rootView itself, and gives null
      // for an unknown id. The typed local adds a cast that fails if the view has a different
      // class.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_doubt_bl;
      ImageView ivDoubtBl = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubtBl == null) {
        break missingId;
      }

      id = R.id.iv_doubt_cl;
      ImageView ivDoubtCl = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubtCl == null) {
        break missingId;
      }

      id = R.id.layout_calculator_title_page;
      // Kept as a plain View and handed to the nested bind below; the binding, not the view, is
      // stored.
      View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculatorTitlePage == null) {
        break missingId;
      }
      CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

      id = R.id.ll_result_bl;
      LinearLayout llResultBl = ViewBindings.findChildViewById(rootView, id);
      if (llResultBl == null) {
        break missingId;
      }

      id = R.id.ll_result_cl;
      LinearLayout llResultCl = ViewBindings.findChildViewById(rootView, id);
      if (llResultCl == null) {
        break missingId;
      }

      id = R.id.ll_unit_select_bl;
      LinearLayout llUnitSelectBl = ViewBindings.findChildViewById(rootView, id);
      if (llUnitSelectBl == null) {
        break missingId;
      }

      id = R.id.ll_unit_select_cl;
      LinearLayout llUnitSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (llUnitSelectCl == null) {
        break missingId;
      }

      id = R.id.rl_bl;
      RelativeLayout rlBl = ViewBindings.findChildViewById(rootView, id);
      if (rlBl == null) {
        break missingId;
      }

      id = R.id.rl_cl;
      RelativeLayout rlCl = ViewBindings.findChildViewById(rootView, id);
      if (rlCl == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RelativeLayout rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_dzqz_bl;
      RecyclerView rvDzqzBl = ViewBindings.findChildViewById(rootView, id);
      if (rvDzqzBl == null) {
        break missingId;
      }

      id = R.id.rv_dzqz_cl;
      RecyclerView rvDzqzCl = ViewBindings.findChildViewById(rootView, id);
      if (rvDzqzCl == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bl;
      TextView tvBl = ViewBindings.findChildViewById(rootView, id);
      if (tvBl == null) {
        break missingId;
      }

      id = R.id.tv_cl;
      TextView tvCl = ViewBindings.findChildViewById(rootView, id);
      if (tvCl == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_result_bl;
      TextView tvResultBl = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBl == null) {
        break missingId;
      }

      id = R.id.tv_result_cl;
      TextView tvResultCl = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCl == null) {
        break missingId;
      }

      id = R.id.tv_unit_bl;
      TextView tvUnitBl = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBl == null) {
        break missingId;
      }

      id = R.id.tv_unit_cl;
      TextView tvUnitCl = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCl == null) {
        break missingId;
      }

      id = R.id.v_bl;
      View vBl = ViewBindings.findChildViewById(rootView, id);
      if (vBl == null) {
        break missingId;
      }

      id = R.id.v_cl;
      View vCl = ViewBindings.findChildViewById(rootView, id);
      if (vCl == null) {
        break missingId;
      }

      // Returns only after all twenty-three lookups succeed. The RelativeLayout cast of the root
      // is the last check and can throw a ClassCastException.
      return new ActivityDzqzBinding((RelativeLayout) rootView, iv, ivDoubtBl, ivDoubtCl,
          binding_layoutCalculatorTitlePage, llResultBl, llResultCl, llUnitSelectBl, llUnitSelectCl,
          rlBl, rlCl, rvContent, rvDzqzBl, rvDzqzCl, tvAdd, tvBl, tvCl, tvClear, tvResultBl,
          tvResultCl, tvUnitBl, tvUnitCl, vBl, vCl);
    }
    // Example: a layout without v_cl passes the twenty-two earlier lookups and breaks at the last
    // one with id equal to R.id.v_cl. The message then ends with a name of the form
    // <package>:id/v_cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
