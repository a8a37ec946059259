/*
 * Binds view_other_link_content by finding the ImageView left_image under the root and keeping it
 * in a public field. Both inflate overloads funnel into bind, which either returns a binding with
 * the image set or throws naming the missing ID.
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
 * View binding of layout view_other_link_content.xml.
 */
public final class ViewOtherLinkContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Non-null whenever a binding exists, because bind returns only after the lookup succeeds.
     */
    @NonNull
    public final ImageView leftImage;

    private ViewOtherLinkContentBinding(@NonNull View rootView, @NonNull ImageView leftImage) {
        this.rootView = rootView;
        this.leftImage = leftImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOtherLinkContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOtherLinkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_other_link_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOtherLinkContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block routes a failed lookup to the shared error code below. id keeps the ID
        // that was being searched for.
        missingId: {
            id = R.id.left_image;
            // Yields null if no descendant of rootView has this ID, which triggers the break.
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            // Only reached with a found image.
            return new ViewOtherLinkContentBinding(rootView, leftImage);
        }
        // The numeric ID is turned into its resource name, so the message reads Missing required
        // view with ID: followed by the name of left_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
