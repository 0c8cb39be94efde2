/*
 * Holds final, typed references to the activity_jexysh layout: three EditText fields et1 to et3,
 * each paired with its TextView and title, the LinearLayout rows ll1 to ll3, two result TextViews
 * and the remaining controls. Both inflate overloads inflate R.layout.activity_jexysh and hand the
 * root to bind, the only route to an instance. bind resolves twenty-two ids in a fixed order,
 * binds the included title page as a CalculatorTitlePageBinding, and then calls the private
 * constructor. The first id it cannot find ends the call with a NullPointerException naming that
 * id, so a returned binding has no null fields.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

public final class ActivityJexyshBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming root to RelativeLayout, so the layout root must
     * be of that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind assigns each lookup directly to its field type. If a view of another class sits under
     * et_1, et_2 or et_3, bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final EditText et1;

    @NonNull
    public final EditText et2;

    @NonNull
    public final EditText et3;

    @NonNull
    public final ImageView iv1;

    /**
     * Like iv1, this field is held as an ImageView, so a non-ImageView under iv_doubt fails the
     * assignment in bind.
     */
    @NonNull
    public final ImageView ivDoubt;

    /**
     * A nested binding, not a view. It is built from the root of the included title page, and that
     * page's children are reached through it.
     */
    @NonNull
    public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

    /**
     * ll1, ll1Select, ll2, ll3 and llResult are separate required containers, each looked up by
     * its own id.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll1Select;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv1Title;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv2Title;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv3Title;

    @NonNull
    public final TextView tvCalculator;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvResult1;

    @NonNull
    public final TextView tvResult2;

    /**
     * Typed as plain View, so bind only requires some view with id view, of any class.
     */
    @NonNull
    public final View view;

    /**
     * The constructor is private and only bind calls it, with every argument already checked
     * non-null. Each field keeps the object passed in.
     */
    private ActivityJexyshBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
            @NonNull EditText et2, @NonNull EditText et3, @NonNull ImageView iv1,
            @NonNull ImageView ivDoubt, @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll1Select, @NonNull LinearLayout ll2,
            @NonNull LinearLayout ll3, @NonNull LinearLayout llResult, @NonNull TextView tv1,
            @NonNull TextView tv1Title, @NonNull TextView tv2, @NonNull TextView tv2Title,
            @NonNull TextView tv3, @NonNull TextView tv3Title, @NonNull TextView tvCalculator,
            @NonNull TextView tvClear, @NonNull TextView tvResult1, @NonNull TextView tvResult2,
            @NonNull View view) {
        this.rootView = rootView;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.iv1 = iv1;
        this.ivDoubt = ivDoubt;
        this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
        this.ll1 = ll1;
        this.ll1Select = ll1Select;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.llResult = llResult;
        this.tv1 = tv1;
        this.tv1Title = tv1Title;
        this.tv2 = tv2;
        this.tv2Title = tv2Title;
        this.tv3 = tv3;
        this.tv3Title = tv3Title;
        this.tvCalculator = tvCalculator;
        this.tvClear = tvClear;
        this.tvResult1 = tvResult1;
        this.tvResult2 = tvResult2;
        this.view = view;
    }

    /**
     * Returns the root object that bind received, as a RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is inflated without container
     * layout params.
     */
    @NonNull
    public static ActivityJexyshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJexyshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent for layout params but never attaches the view itself. Attaching
        // happens only through the addView below, so the root is added at most once.
        View root = inflater.inflate(R.layout.activity_jexysh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJexyshBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, used in the error message below.
        int id;
        missingId: {
            // The order of checks decides which id is reported. With et_3 and tv_result_2 both
            // missing, bind breaks at et_3, and tv_result_2 is never examined.
            id = R.id.et_1;
            EditText et1 = ViewBindings.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.et_2;
            EditText et2 = ViewBindings.findChildViewById(rootView, id);
            if (et2 == null) {
                break missingId;
            }

            id = R.id.et_3;
            EditText et3 = ViewBindings.findChildViewById(rootView, id);
            if (et3 == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_doubt;
            ImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
            if (ivDoubt == null) {
                break missingId;
            }

            id = R.id.layout_calculator_title_page;
            View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalculatorTitlePage == null) {
                break missingId;
            }
            // The title page is bound immediately after its root is found. An exception from
            // CalculatorTitlePageBinding.bind propagates before ll_1 and the later ids are looked
            // up.
            CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_1_select;
            LinearLayout ll1Select = ViewBindings.findChildViewById(rootView, id);
            if (ll1Select == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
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

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_2_title;
            TextView tv2Title = ViewBindings.findChildViewById(rootView, id);
            if (tv2Title == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_3_title;
            TextView tv3Title = ViewBindings.findChildViewById(rootView, id);
            if (tv3Title == null) {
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

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeeded. The cast requires rootView to
            // be a RelativeLayout.
            return new ActivityJexyshBinding((RelativeLayout) rootView, et1, et2, et3, iv1, ivDoubt,
                    binding_layoutCalculatorTitlePage, ll1, ll1Select, ll2, ll3, llResult, tv1,
                    tv1Title, tv2, tv2Title, tv3, tv3Title, tvCalculator, tvClear, tvResult1,
                    tvResult2, view);
        }
        // getResourceName converts the int id into its package:type/entry name, so the message
        // shows an entry such as id/iv_doubt instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
