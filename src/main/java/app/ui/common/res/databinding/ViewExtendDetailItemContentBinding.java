/*
 * Holds the root of an inflated view_extend_detail_item_content layout and nothing else, since no
 * child view is looked up. Inflating goes through the three-argument inflate, which hands the new
 * root to bind, the single place where instances are made.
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
 * View binding of layout view_extend_detail_item_content.xml.
 */
public final class ViewExtendDetailItemContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Only bind calls this, so rootView has already been checked for null.
     */
    private ViewExtendDetailItemContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewExtendDetailItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExtendDetailItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, then added explicitly. A non-null parent still gives the
        // view matching layout parameters.
        View root = inflater.inflate(R.layout.view_extend_detail_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExtendDetailItemContentBinding bind(@NonNull View rootView) {
        // Rejects null at once with the parameter name, even from Java callers who ignore the
        // annotation. Otherwise the failure would come later, at first use of getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewExtendDetailItemContentBinding(rootView);
    }
}
