/*
 * Wraps an inflated view_category_content layout that has no child views to look up, so the
 * binding exposes only its root. Both inflate overloads end in bind, and callers that already hold
 * the root view can call bind directly.
 */
package app.ui.common.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.common.res.R;

/**
 * View binding of layout view_category_content.xml.
 */
public final class ViewCategoryContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so every instance comes from bind after the null check there has passed.
     */
    private ViewCategoryContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach false even when attaching. A non-null parent still
        // supplies the layout parameters. The view is then added by hand, so the returned root is
        // the inflated view itself in both cases.
        View root = inflater.inflate(R.layout.view_category_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCategoryContentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewCategoryContentBinding(rootView);
    }
}
