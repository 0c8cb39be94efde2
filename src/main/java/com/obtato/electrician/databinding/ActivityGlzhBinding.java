/*
 * Holds final, typed references to the views of the activity_glzh layout, so callers reach them
 * without looking up ids again. Instances come only from bind: the inflate overloads inflate
 * R.layout.activity_glzh and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind finds each required child by id in a fixed order, wraps the included title page
 * in a CalculatorTitlePageBinding, and only then runs the private constructor. A missing child
 * ends bind with a NullPointerException naming that id, so every field of a returned binding is
 * set.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

public final class ActivityGlzhBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the given root to RelativeLayout, so a layout whose root
     * has another class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText et1;

    @NonNull
    public final ImageView iv1;

    /**
     * This is a nested binding for the included title page, not a view. bind builds it from the
     * view found under layout_calculator_title_page, and that page's own children are reached
     * through this object.
     */
    @NonNull
    public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

    @NonNull
    public final LinearLayout ll1Select;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv1Title;

    /**
     * bind assigns its generic lookup result straight to this LinearLayout type. A widget of
     * another class under tv_bt therefore makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout tvBt;

    @NonNull
    public final TextView tvCalculator;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvResult1;

    @NonNull
    public final TextView tvResult2;

    @NonNull
    public final TextView tvResult3;

    @NonNull
    public final TextView tvResult4;

    @NonNull
    public final View view;

    /**
     * The constructor is private, so only bind calls it, and only after every lookup has returned
     * non-null.
     */
    private ActivityGlzhBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
            @NonNull ImageView iv1, @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
            @NonNull LinearLayout ll1Select, @NonNull LinearLayout llResult, @NonNull ScrollView sv,
            @NonNull TextView tv1, @NonNull TextView tv1Title, @NonNull LinearLayout tvBt,
            @NonNull TextView tvCalculator, @NonNull TextView tvClear, @NonNull TextView tvResult1,
            @NonNull TextView tvResult2, @NonNull TextView tvResult3, @NonNull TextView tvResult4,
            @NonNull View view) {
        this.rootView = rootView;
        this.et1 = et1;
        this.iv1 = iv1;
        this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
        this.ll1Select = ll1Select;
        this.llResult = llResult;
        this.sv = sv;
        this.tv1 = tv1;
        this.tv1Title = tv1Title;
        this.tvBt = tvBt;
        this.tvCalculator = tvCalculator;
        this.tvClear = tvClear;
        this.tvResult1 = tvResult1;
        this.tvResult2 = tvResult2;
        this.tvResult3 = tvResult3;
        this.tvResult4 = tvResult4;
        this.view = view;
    }

    /**
     * Returns the same object that bind received, narrowed to RelativeLayout, ready to be passed
     * to setContentView or added to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityGlzhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlzhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. The addView below runs only when attachToParent is true, so the
        // root is added at most once.
        View root = inflater.inflate(R.layout.activity_glzh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlzhBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, used in the error message below.
        int id;
        missingId: {
            // Lookups stop at the first absent view. For example, if both iv_1 and tv_1 are
            // missing, id ends as R.id.iv_1 and only that view is named.
            id = R.id.et_1;
            EditText et1 = ViewBindings.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.layout_calculator_title_page;
            View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalculatorTitlePage == null) {
                break missingId;
            }
            // The included page is bound as soon as its root is found. An exception from
            // CalculatorTitlePageBinding.bind leaves this method before the later ids are checked.
            CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

            id = R.id.ll_1_select;
            LinearLayout ll1Select = ViewBindings.findChildViewById(rootView, id);
            if (ll1Select == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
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

            id = R.id.tv_bt;
            LinearLayout tvBt = ViewBindings.findChildViewById(rootView, id);
            if (tvBt == null) {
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

            id = R.id.tv_result_1;
            TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
            if (tvResult1 == null) {
                break missingId;
            }

            id = R.id.tv_result_2;
            TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
            if (tvResult2 == null) {
                break missingId;
            }

            id = R.id.tv_result_3;
            TextView tvResult3 = ViewBindings.findChildViewById(rootView, id);
            if (tvResult3 == null) {
                break missingId;
            }

            id = R.id.tv_result_4;
            TextView tvResult4 = ViewBindings.findChildViewById(rootView, id);
            if (tvResult4 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded.
            return new ActivityGlzhBinding((RelativeLayout) rootView, et1, iv1,
                    binding_layoutCalculatorTitlePage, ll1Select, llResult, sv, tv1, tv1Title,
                    tvBt, tvCalculator, tvClear, tvResult1, tvResult2, tvResult3, tvResult4, view);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads id/tv_result_3 rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
