/*
 * Abstract binding for a bicycle move-section row. It exposes title, subtitle, detail and label
 * texts, an action button, an icon and a line divider, and holds the row's
 * OriginalRouteMoveSectionBicycleUiModel, which a subclass sets through setItem and binds onto
 * those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import transportation.originalroute.ui.OriginalRouteMoveSectionBicycleUiModel;

public abstract class OriginalRouteMoveSectionBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final MaterialButton actionButton;
    public final TextView lineDetail;
    public final View lineDivider;
    public final TextView lineLabel;
    public final TextView lineSubtitle;
    public final TextView lineTitle;
    /**
     * Null until setItem is called; the subclass reads it in executeBindings.
     */
    public OriginalRouteMoveSectionBicycleUiModel item;
    public final ImageView iconImage;

    static {
        INITIAL_VALUE = 0;
    }

    public abstract void setItem(OriginalRouteMoveSectionBicycleUiModel originalRouteMoveSectionBicycleUiModel);

    public OriginalRouteMoveSectionBinding(Object obj, View view, TextView lineTitle, TextView lineSubtitle, TextView lineDetail, MaterialButton actionButton, ImageView iconImage, View lineDivider, TextView lineLabel) {
        // No observed local fields. The item is read as a plain object, so changes inside it are
        // not tracked.
        super(obj, view, 0);
        this.lineTitle = lineTitle;
        this.lineSubtitle = lineSubtitle;
        this.lineDetail = lineDetail;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.lineDivider = lineDivider;
        this.lineLabel = lineLabel;
    }
}
