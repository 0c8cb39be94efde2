/*
 * Binds the views of the activity_search layout, whose root is a LinearLayout, to typed public
 * fields. Both inflate overloads inflate that layout and finish in bind. bind looks up each
 * required id in turn and passes the included title layout's root to SearchTitlePageBinding.bind.
 * It throws NullPointerException naming the first id it cannot find. Only bind calls the private
 * constructor, so a returned binding has every field set.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtato.electrician.R;

// Binding 实现
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; bind casts its argument to LinearLayout when building the
     * instance, so a layout with another root class fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    // 对应 XML 中的 ID
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout ivClose;

    // id 为 layout_calculator_title_page 的包含布局所对应的绑定类
    @NonNull
    public final com.obtato.electrician.databinding.SearchTitlePageBinding layoutCalculatorTitlePage;

    @NonNull
    public final TextView resultIsNull;
    @NonNull
    public final RecyclerView searchRv;
    @NonNull
    public final TextView tvSearch;

    // 构造函数
    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull LinearLayout ivClose, @NonNull com.obtato.electrician.databinding.SearchTitlePageBinding layoutCalculatorTitlePage, @NonNull TextView resultIsNull, @NonNull RecyclerView searchRv, @NonNull TextView tvSearch) {
        // Stores references only; the null checks were all done in bind before this runs.
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.layoutCalculatorTitlePage = layoutCalculatorTitlePage;
        this.resultIsNull = resultIsNull;
        this.searchRv = searchRv;
        this.tvSearch = tvSearch;
    }


    // 实现 getRoot 方法，返回根视图
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    // 静态 inflate 方法，用于膨胀布局并创建绑定实例
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent but false for attaching lets the inflater make layout params for that
        // container. bind still receives the layout root itself, which the inflater would not
        // return if it attached the view.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }


    // 静态 bind 方法，用于绑定现有的 View 树
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // 1. 查找并赋值简单的视图 ID
        int id = R.id.et_search;
        // A null from the lookup means no view below rootView has this id; the message is built
        // from the root's resources, which turn the id into its resource name.
        EditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_close;
        LinearLayout ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 2. 查找 id 为 layout_calculator_title_page 的包含布局根视图
        id = R.id.layout_calculator_title_page;
        // Typed as a plain View. SearchTitlePageBinding.bind takes it from here and does its own
        // lookups, which may throw before the views below are checked.
        View layoutCalculatorTitlePageRoot = ViewBindings.findChildViewById(rootView, id);
        if (layoutCalculatorTitlePageRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // 使用 SearchTitlePageBinding 来绑定它
        final com.obtato.electrician.databinding.SearchTitlePageBinding layoutCalculatorTitlePageBinding = com.obtato.electrician.databinding.SearchTitlePageBinding.bind(layoutCalculatorTitlePageRoot);


        // 3. 查找并赋值其他 TextView/RecyclerView 视图
        id = R.id.result_is_null;
        TextView resultIsNull = ViewBindings.findChildViewById(rootView, id);
        if (resultIsNull == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.search_rv;
        // Assigning the found view casts it to RecyclerView, so an id carried by a different class
        // throws ClassCastException instead of reaching the null check.
        RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
        if (searchRv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_search;
        TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
        // Last lookup; since the first missing id ends bind with an exception, no partly filled
        // binding is ever returned.
        if (tvSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }


        // 4. 创建绑定类实例并返回
        return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivClose, layoutCalculatorTitlePageBinding, resultIsNull, searchRv, tvSearch);
    }
}
