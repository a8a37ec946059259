/*
 * Keeps the inflated root of view_induction_content and exposes it through getRoot, with no child
 * views bound. Inflation with or without a parent funnels into bind, the only place that calls the
 * constructor.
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
 * View binding of layout view_induction_content.xml.
 */
public final class ViewInductionContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Reached only from bind, after rootView has been checked for null.
     */
    private ViewInductionContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInductionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInductionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached during inflation. When attachToParent is true, the root is
        // added afterwards, and parent's layout parameters apply in either case.
        View root = inflater.inflate(R.layout.view_induction_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInductionContentBinding bind(@NonNull View rootView) {
        // Guards the annotated contract at runtime and names the parameter in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewInductionContentBinding(rootView);
    }
}
