/*
 * Binds the views of the activity_shdgsb layout, including an InductorView and an included title
 * layout, to typed public fields. The inflate overloads inflate that layout, optionally add it to
 * a parent, and pass its root to bind. bind looks up each id in a fixed order and delegates the
 * title layout to CalculatorTitlePageBinding.bind. It throws NullPointerException for the first id
 * it cannot find. The private constructor receives only resolved references, so each instance's
 * final fields are non-null for its lifetime.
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
import com.obtato.electrician.view.InductorView;

// Activity Binding 类
public final class ActivityShdgsbBinding implements ViewBinding {
    /**
     * Held as RelativeLayout because bind casts its argument to that class; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    // 对应 XML 中所有的视图字段
    @NonNull
    public final InductorView inductorView;
    @NonNull
    public final ImageView ivDoubt;
    /**
     * Binding object of the included title layout, not its root view; that layout's views are
     * reached through its fields.
     */
    @NonNull
    public final com.obtato.electrician.databinding.CalculatorTitlePageBinding layoutCalculatorTitlePage;
    @NonNull
    public final LinearLayout ll1Select;
    @NonNull
    public final LinearLayout ll2Select;
    @NonNull
    public final LinearLayout ll3Select;
    @NonNull
    public final LinearLayout ll4Select;
    @NonNull
    public final LinearLayout llResult;
    /**
     * Each numbered value field has a matching title field, bound from ids tv_1 through tv_4 and
     * tv_1_title through tv_4_title respectively.
     */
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
    public final TextView tv4;
    @NonNull
    public final TextView tv4Title;
    @NonNull
    public final TextView tvCalculator;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final View view;

    // 私有构造函数
    private ActivityShdgsbBinding(@NonNull RelativeLayout rootView,
                                  @NonNull InductorView inductorView,
                                  @NonNull ImageView ivDoubt,
                                  @NonNull com.obtato.electrician.databinding.CalculatorTitlePageBinding layoutCalculatorTitlePage,
                                  @NonNull LinearLayout ll1Select,
                                  @NonNull LinearLayout ll2Select,
                                  @NonNull LinearLayout ll3Select,
                                  @NonNull LinearLayout ll4Select,
                                  @NonNull LinearLayout llResult,
                                  @NonNull TextView tv1,
                                  @NonNull TextView tv1Title,
                                  @NonNull TextView tv2,
                                  @NonNull TextView tv2Title,
                                  @NonNull TextView tv3,
                                  @NonNull TextView tv3Title,
                                  @NonNull TextView tv4,
                                  @NonNull TextView tv4Title,
                                  @NonNull TextView tvCalculator,
                                  @NonNull TextView tvClear,
                                  @NonNull TextView tvResult,
                                  @NonNull View view) {
        // Only stores references; bind, its sole caller, has rejected any null before calling.
        this.rootView = rootView;
        this.inductorView = inductorView;
        this.ivDoubt = ivDoubt;
        this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
        this.ll1Select = ll1Select;
        this.ll2Select = ll2Select;
        this.ll3Select = ll3Select;
        this.ll4Select = ll4Select;
        this.llResult = llResult;
        this.tv1 = tv1;
        this.tv1Title = tv1Title;
        this.tv2 = tv2;
        this.tv2Title = tv2Title;
        this.tv3 = tv3;
        this.tv3Title = tv3Title;
        this.tv4 = tv4;
        this.tv4Title = tv4Title;
        this.tvCalculator = tvCalculator;
        this.tvClear = tvClear;
        this.tvResult = tvResult;
        this.view = view;
    }


    // 实现 getRoot 方法
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Same object bind received; every other bound field is a view found beneath it.
        return rootView;
    }


    // 静态 inflate 方法，用于创建新的视图实例并绑定
    @NonNull
    public static ActivityShdgsbBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    // 另一个 inflate 方法，用于在已有父视图中添加
    @NonNull
    public static ActivityShdgsbBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params of its type.
        // attachToRoot stays false so the returned view is the layout root, which bind needs;
        // attaching is done just below.
        View root = inflater.inflate(R.layout.activity_shdgsb, parent, false);
        if (attachToParent) {
            // Uses parent directly, so attaching requires a non-null parent.
            parent.addView(root);
        }
        // If bind throws for a missing id, the root may already sit in parent.
        return bind(root);
    }


    // 核心绑定方法
    @NonNull
    public static ActivityShdgsbBinding bind(@NonNull View rootView) {
        // 1. 绑定 InductorView
        int id = R.id.inductorView;
        // Cast to InductorView on assignment, so this id must belong to that class in the layout;
        // otherwise ClassCastException is thrown rather than the null check below.
        InductorView inductorView = ViewBindings.findChildViewById(rootView, id);
        if (inductorView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 2. 绑定 ImageView
        id = R.id.iv_doubt;
        // id is reassigned before each lookup, so the failure message names the view that was
        // missing, e.g. "com.obtato.electrician:id/iv_doubt".
        ImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
        if (ivDoubt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 3. 绑定嵌套布局 (layout_calculator_title_page)
        id = R.id.layout_calculator_title_page;
        // Kept as a plain View; only its presence is checked before the nested binding takes over.
        View layoutCalculatorTitlePageRoot = ViewBindings.findChildViewById(rootView, id);
        if (layoutCalculatorTitlePageRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The nested bind performs its own lookups, so a view missing inside the title layout
        // throws from there and stops this method before the lookups below.
        final com.obtato.electrician.databinding.CalculatorTitlePageBinding layoutCalculatorTitlePageBinding =
                com.obtato.electrician.databinding.CalculatorTitlePageBinding.bind(layoutCalculatorTitlePageRoot);


        // 4. 绑定所有的 LinearLayout 和 TextView/View
        id = R.id.ll_1_select;
        // The same lookup-then-check step repeats for every remaining id; the first one absent
        // ends bind, so later ids are not examined.
        LinearLayout ll1Select = ViewBindings.findChildViewById(rootView, id);
        if (ll1Select == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.ll_2_select;
        LinearLayout ll2Select = ViewBindings.findChildViewById(rootView, id);
        if (ll2Select == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.ll_3_select;
        LinearLayout ll3Select = ViewBindings.findChildViewById(rootView, id);
        if (ll3Select == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.ll_4_select;
        LinearLayout ll4Select = ViewBindings.findChildViewById(rootView, id);
        if (ll4Select == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.ll_result;
        LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
        if (llResult == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Value and title views are looked up alternately, tv_1 then tv_1_title, up to tv_4_title.
        id = R.id.tv_1;
        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
        if (tv1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_1_title;
        TextView tv1Title = ViewBindings.findChildViewById(rootView, id);
        if (tv1Title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_2;
        TextView tv2 = ViewBindings.findChildViewById(rootView, id);
        if (tv2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_2_title;
        TextView tv2Title = ViewBindings.findChildViewById(rootView, id);
        if (tv2Title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_3;
        TextView tv3 = ViewBindings.findChildViewById(rootView, id);
        if (tv3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_3_title;
        TextView tv3Title = ViewBindings.findChildViewById(rootView, id);
        if (tv3Title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_4;
        TextView tv4 = ViewBindings.findChildViewById(rootView, id);
        if (tv4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_4_title;
        TextView tv4Title = ViewBindings.findChildViewById(rootView, id);
        if (tv4Title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_calculator;
        TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
        if (tvCalculator == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_clear;
        TextView tvClear = ViewBindings.findChildViewById(rootView, id);
        if (tvClear == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tv_result;
        TextView tvResult = ViewBindings.findChildViewById(rootView, id);
        if (tvResult == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.view;
        // Declared as View, so any class carrying this id is accepted.
        View view = ViewBindings.findChildViewById(rootView, id);
        // After this last check the constructor call below casts rootView to RelativeLayout, which
        // fails if the layout's root is of another class; everything else passed to it is already
        // non-null.
        if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));


        // 5. 创建绑定实例
        return new ActivityShdgsbBinding((RelativeLayout) rootView,
                inductorView, ivDoubt, layoutCalculatorTitlePageBinding,
                ll1Select, ll2Select, ll3Select, ll4Select, llResult,
                tv1, tv1Title, tv2, tv2Title, tv3, tv3Title, tv4, tv4Title,
                tvCalculator, tvClear, tvResult, view);
    }
}
