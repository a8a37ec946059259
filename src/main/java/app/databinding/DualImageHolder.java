/*
 * Plain view binding that holds two image views and reports the left one as its root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualImageHolder implements ViewBinding {
    public final @NonNull ImageView leftIcon;
    public final @NonNull ImageView rightIcon;

    public DualImageHolder(@NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * Callers asking for the root receive leftIcon itself, not a parent that contains both images.
     */
    @Override
    public final @NonNull View getRoot() {
        return leftIcon;
    }

}
