/*
 * Pairs two image views under the view binding interface; the first one is also reported as the
 * root, so the second is reachable only through its own field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

public final class DualImageViewHolder implements ViewBinding {
    public final ImageView first;
    public final ImageView second;

    public DualImageViewHolder(ImageView first, ImageView second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        return this.first;
    }
}
