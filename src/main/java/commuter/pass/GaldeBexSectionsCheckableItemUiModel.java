/*
 * Display state for a checkable section card: it maps the checked flag to one of two background
 * drawables and gives the model value equality based on that flag alone.
 */
package commuter.pass;

import app.text.DrawableValue;

import com.sysazo.local.sysazo.R;

public final class GaldeBexSectionsCheckableItemUiModel {

    public static final UiModelCompanion Companion = new UiModelCompanion();
    /**
     * Derived from isChecked: true picks the pale primary background and false the surface
     * background, and both carry the outline stroke.
     */
    public final DrawableValue.ResourceDrawable backgroundDrawable;
    public final boolean isChecked;

    public GaldeBexSectionsCheckableItemUiModel(boolean isChecked) {
        DrawableValue.ResourceDrawable drawable;
        this.isChecked = isChecked;
        if (isChecked) {
            drawable = new DrawableValue.ResourceDrawable(R.drawable.background_ripple_rectangle_color_pale_primary_stroke_1dp_color_outline_radius_4dp);
        } else {
            drawable = new DrawableValue.ResourceDrawable(R.drawable.background_ripple_rectangle_color_surface_stroke_1dp_color_outline_radius_4dp);
        }
        this.backgroundDrawable = drawable;
    }

    public String toString() {
        return "GaldeBexSectionsCheckableItemUiModel(isChecked=" + this.isChecked + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GaldeBexSectionsCheckableItemUiModel)) {
            return false;
        }

        // Only isChecked is compared, because backgroundDrawable follows from it; two models with
        // the same flag are interchangeable for data binding.
        return this.isChecked == ((GaldeBexSectionsCheckableItemUiModel) other).isChecked;
    }

    public int hashCode() {
        // Consistent with equals: true hashes to 1 and false to 0.
        return this.isChecked ? 1 : 0;
    }

    public static final class UiModelCompanion {
    }
}
