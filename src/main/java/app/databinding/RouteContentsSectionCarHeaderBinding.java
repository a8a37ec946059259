/*
 * Declares the binding contract for a car section header: title, subtitle, value, label and hint
 * text views, an icon and an arrow image, and a divider, plus a CarSectionUiModel detail variable
 * that subclasses apply through setDetail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RouteContentsSectionCarHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.view.View dividerView;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView arrowIconView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView hintView;
    // variables
    public app.route.contents.CarSectionUiModel detail;

    /**
     * All eight views arrive already resolved from the layout and are stored as given; zero
     * observable local fields are reserved, so the base itself watches no values.
     */
    public RouteContentsSectionCarHeaderBinding(Object _bindingComponent, View _root, final android.widget.TextView titleView, final android.widget.TextView subtitleView, final android.view.View dividerView, final android.widget.ImageView iconView, final android.widget.ImageView arrowIconView, final android.widget.TextView valueView, final android.widget.TextView labelView, final android.widget.TextView hintView) {
        super(_bindingComponent, _root, 0);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.arrowIconView = arrowIconView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.hintView = hintView;
    }

    /**
     * Abstract: each concrete binding decides how the detail model reaches the eight views.
     */
    public abstract void setDetail(app.route.contents.CarSectionUiModel Detail);
}
