/*
 * Binds the views of the activity_sctzh layout to typed public fields so callers can reach them
 * without their own lookups. A binding comes from one of the inflate overloads, which inflate that
 * layout, or from passing an already inflated root to bind. Both routes end in bind, which looks
 * up every required id under the root and hands the included title layout to
 * CalculatorTitlePageBinding.bind. It throws on the first id it cannot find. The private
 * constructor only stores the results, so every instance has all its final fields resolved and
 * never reassigns them.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

// Activity Binding 类
public final class ActivitySctzhBinding implements ViewBinding {
    /**
     * Root of the bound tree, held as the RelativeLayout that bind casts its argument to; getRoot
     * hands back this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    // 使用 View Binding 替代 findViewById 后的组件引用
    @NonNull
    public final EditText et1;
    /**
     * Holds the binding object for the included title layout rather than its root View, so that
     * layout's own views are reached through its fields.
     */
    @NonNull
    public final CalculatorTitlePageBinding layoutCalculatorTitlePage;
    @NonNull
    public final LinearLayout ll1Select;
    @NonNull
    public final LinearLayout ll1SelectInput;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final NestedScrollView nsvResult;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView tv1Title;
    @NonNull
    public final LinearLayout tvBt;
    @NonNull
    public final TextView tvCalculator;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final View view;

    // 私有构造函数
    private ActivitySctzhBinding(@NonNull RelativeLayout rootView,
                                 @NonNull EditText et1,
                                 @NonNull CalculatorTitlePageBinding layoutCalculatorTitlePage,
                                 @NonNull LinearLayout ll1Select,
                                 @NonNull LinearLayout ll1SelectInput,
                                 @NonNull LinearLayout llResult,
                                 @NonNull NestedScrollView nsvResult,
                                 @NonNull RecyclerView rvResult,
                                 @NonNull ScrollView sv,
                                 @NonNull TextView tv1Title,
                                 @NonNull LinearLayout tvBt,
                                 @NonNull TextView tvCalculator,
                                 @NonNull TextView tvClear,
                                 @NonNull View view) {
        // Assignment only: bind, the sole caller, has already rejected every null, so no field of
        // a built instance is null.
        this.rootView = rootView;
        this.et1 = et1;
        this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
        this.ll1Select = ll1Select;
        this.ll1SelectInput = ll1SelectInput;
        this.llResult = llResult;
        this.nsvResult = nsvResult;
        this.rvResult = rvResult;
        this.sv = sv;
        this.tv1Title = tv1Title;
        this.tvBt = tvBt;
        this.tvCalculator = tvCalculator;
        this.tvClear = tvClear;
        this.view = view;
    }


    // 实现 getRoot 方法
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the very view object that bind received; every bound field is a view found
        // beneath it.
        return rootView;
    }


    // 静态 inflate 方法，用于创建新的视图实例并绑定
    @NonNull
    public static ActivitySctzhBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params derived from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    // 另一个 inflate 方法，用于在已有父视图中添加
    @NonNull
    public static ActivitySctzhBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // of the parent's type without attaching yet. Attaching happens just below, so bind always
        // receives the layout's own root rather than the parent that an attaching inflate would
        // return.
        View root = inflater.inflate(R.layout.activity_sctzh, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case requires a non-null parent.
            parent.addView(root);
        }
        // If bind throws for a missing id, the root may already have been added to parent.
        return bind(root);
    }


    // 核心绑定方法
    @NonNull
    public static ActivitySctzhBinding bind(@NonNull View rootView) {
        // 1. 绑定简单的 View
        int id = R.id.et_1;
        // findChildViewById searches the views below rootView and yields null when none carries
        // the id; the result is cast to the declared type on assignment.
        EditText et1 = ViewBindings.findChildViewById(rootView, id);
        if (et1 == null) {
            // id is reassigned before every lookup, so the message names the one that failed, e.g.
            // "com.obtato.electrician:id/et_1".
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 2. 绑定包含布局 (layout_calculator_title_page)
        // 嵌套布局需要调用其自身的 bind 方法
        id = R.id.layout_calculator_title_page;
        // Kept as a plain View because its concrete class comes from the included layout; only its
        // presence is checked here.
        View layoutCalculatorTitlePageRoot = ViewBindings.findChildViewById(rootView, id);
        if (layoutCalculatorTitlePageRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The nested bind resolves the title layout's own children, so a view missing there
        // surfaces as an exception from that call before any lookup below runs.
        final com.obtato.electrician.databinding.CalculatorTitlePageBinding layoutCalculatorTitlePageBinding =
                com.obtato.electrician.databinding.CalculatorTitlePageBinding.bind(layoutCalculatorTitlePageRoot);


        // 3. 绑定所有剩余的布局文件组件
        id = R.id.ll_1_select;
        // Lookups run one at a time in this fixed order and the first failure throws, so a layout
        // missing several ids reports only the earliest.
        LinearLayout ll1Select = ViewBindings.findChildViewById(rootView, id);
        if (ll1Select == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_1_select_input;
        LinearLayout ll1SelectInput = ViewBindings.findChildViewById(rootView, id);
        if (ll1SelectInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_result;
        LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
        if (llResult == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.nsv_result;
        NestedScrollView nsvResult = ViewBindings.findChildViewById(rootView, id);
        if (nsvResult == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rv_result;
        RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
        if (rvResult == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sv;
        ScrollView sv = ViewBindings.findChildViewById(rootView, id);
        if (sv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_1_title;
        // Because the found view is cast to the field's type, an id present on a view of another
        // class fails with ClassCastException instead of reaching the null check.
        TextView tv1Title = ViewBindings.findChildViewById(rootView, id);
        if (tv1Title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_bt;
        LinearLayout tvBt = ViewBindings.findChildViewById(rootView, id);
        if (tvBt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_calculator;
        TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
        if (tvCalculator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_clear;
        TextView tvClear = ViewBindings.findChildViewById(rootView, id);
        if (tvClear == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view;
        // Declared as View, so whatever class carries this id passes; only its absence can fail.
        View view = ViewBindings.findChildViewById(rootView, id);
        // After this last check every looked-up reference is non-null; the constructor call then
        // casts rootView to RelativeLayout, which throws if the layout's root is of another class.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }


        // 4. 创建绑定实例
        return new ActivitySctzhBinding((RelativeLayout) rootView, et1, layoutCalculatorTitlePageBinding, ll1Select, ll1SelectInput, llResult, nsvResult, rvResult, sv, tv1Title, tvBt, tvCalculator, tvClear, view);
    }
}
