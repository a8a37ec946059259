/*
 * Holds references to a title text, an icon image and their constraint-layout root for plain view
 * binding: getRoot hands back that root, and nothing tracks dirty state or rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unchecked")
public final class IconTitleBinding  implements ViewBinding {

    // root
    public final ConstraintLayout rootView;
    // views
    public final TextView titleText;
    public final ImageView iconImage;

    public IconTitleBinding(ConstraintLayout rootView
        , TextView titleText
        , ImageView iconImage
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
