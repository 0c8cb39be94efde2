/*
 * Binds the activity_jldw layout, which exposes just two children: the included title page and a
 * RecyclerView. The inflate overloads inflate R.layout.activity_jldw and hand the root to bind,
 * and bind is also usable on a root inflated elsewhere. bind checks the title page first and the
 * RecyclerView second, then builds the binding through the private constructor. Either child
 * missing yields a NullPointerException naming its id.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

public final class ActivityJldwBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reached through its own binding object, since bind wraps the included page rather than
     * storing its raw view.
     */
    @NonNull
    public final CalculatorTitlePageBinding layoutCalculatorTitlePage;

    /**
     * bind assigns the lookup straight to this androidx RecyclerView type, so another widget class
     * under rv_result causes ClassCastException.
     */
    @NonNull
    public final RecyclerView rvResult;

    private ActivityJldwBinding(@NonNull RelativeLayout rootView,
            @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
            @NonNull RecyclerView rvResult) {
        this.rootView = rootView;
        this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
        this.rvResult = rvResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJldwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching supplies the layout params. The addView below
     * attaches the root only when attachToParent is true.
     */
    @NonNull
    public static ActivityJldwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_jldw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJldwBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, used in the error message below.
        int id;
        missingId: {
            // Because the title page is checked first, a layout lacking both children reports
            // layout_calculator_title_page.
            id = R.id.layout_calculator_title_page;
            View layoutCalculatorTitlePage = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalculatorTitlePage == null) {
                break missingId;
            }
            CalculatorTitlePageBinding binding_layoutCalculatorTitlePage = CalculatorTitlePageBinding.bind(layoutCalculatorTitlePage);

            id = R.id.rv_result;
            RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
            if (rvResult == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ActivityJldwBinding((RelativeLayout) rootView,
                    binding_layoutCalculatorTitlePage, rvResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
