/*
 * Holds only the root view of its inflated layout and exposes no child views; both inflate
 * overloads end in bind, which also works on a view inflated elsewhere.
 */
package com.sysazo.local.navitimeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.navitimeui.R;

/**
 * View binding of layout category_suggest_item_view.xml.
 */
public final class CategorySuggestItemViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CategorySuggestItemViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CategorySuggestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategorySuggestItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false rather than attachToParent, so a parent, if given, only supplies layout
        // params; the view is added by hand below.
        View root = inflater.inflate(R.layout.category_suggest_item_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategorySuggestItemViewBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, despite the @NonNull mark.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CategorySuggestItemViewBinding(rootView);
    }
}
