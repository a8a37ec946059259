/*
 * Binds view_category_each_name by finding an icon ImageView and a name TextView under the root
 * and keeping them as public fields for callers to fill. The inflate overloads inflate without
 * attaching and optionally add the root to parent. Every path ends in bind, which is where a
 * layout lacking either child fails.
 */
package app.ui.common.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.common.res.R;

/**
 * View binding of layout view_category_each_name.xml.
 */
public final class ViewCategoryEachNameBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final TextView categoryName;

    /**
     * Private, so the two child fields can only be set from bind after both lookups have
     * succeeded.
     */
    private ViewCategoryEachNameBinding(@NonNull View rootView, @NonNull ImageView categoryIcon, @NonNull TextView categoryName) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoryEachNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoryEachNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_category_each_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCategoryEachNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block sends each failed lookup to one shared error path. Because id is set
        // right before each lookup, it always holds the ID whose search failed, and the message
        // names the first missing child.
        missingId: {
            id = R.id.category_icon;
            // findChildViewById searches beneath rootView and yields null when no view there has
            // this ID.
            ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            // Reached only when both lookups returned views, so neither public field is ever null.
            return new ViewCategoryEachNameBinding(rootView, categoryIcon, categoryName);
        }
        // For example, if category_icon is present but category_name is not, id still equals
        // R.id.category_name here. getResourceName turns it into its package:type/name form for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
