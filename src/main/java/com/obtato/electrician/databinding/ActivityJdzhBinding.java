/*
 * Wraps the activity_jdzh layout, whose root is a ConstraintLayout and which declares no child
 * view fields. Binding therefore needs no id lookups, only a null check and a cast of the root.
 */
package com.obtato.electrician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtato.electrician.R;

public final class ActivityJdzhBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityJdzhBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJdzhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJdzhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_jdzh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJdzhBinding bind(@NonNull View rootView) {
        // Without child lookups there is no missing-id path, so this check alone rejects a null
        // root, with message rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ConstraintLayout fails here with ClassCastException.
        return new ActivityJdzhBinding((ConstraintLayout) rootView);
    }
}
