/*
 * Binds view_other_content by finding one ImageView, right_image, under the root and exposing it
 * as a public field. Inflation optionally adds the root to parent and then calls bind, which
 * throws when that image is absent from the layout.
 */
package app.ui.common.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.common.res.R;

/**
 * View binding of layout view_other_content.xml.
 */
public final class ViewOtherContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Set only after a successful lookup, so callers can use it without a null check.
     */
    @NonNull
    public final ImageView rightImage;

    private ViewOtherContentBinding(@NonNull View rootView, @NonNull ImageView rightImage) {
        this.rootView = rootView;
        this.rightImage = rightImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOtherContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOtherContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_other_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOtherContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup leaves the block by break. id then still holds R.id.right_image, so the
        // error path can name it.
        missingId: {
            id = R.id.right_image;
            // findChildViewById returns null when no view under rootView carries this ID.
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // Reached only when the image was found.
            return new ViewOtherContentBinding(rootView, rightImage);
        }
        // getResourceName expands the ID into its package:type/name form, so a layout missing
        // right_image reports that name in the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
