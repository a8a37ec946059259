/*
 * Abstract binding for a bicycle route summary row. The constructor stores eleven view references,
 * viewModel holds a BicycleRouteSummaryItemUiModel, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout;

import app.route.summary2.BicycleRouteSummaryItemUiModel;

public abstract class RouteSummaryBicycleListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public BicycleRouteSummaryItemUiModel viewModel;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView distanceText;
    public final RouteHighlightLayout highlightLayout;
    public final TextView tollText;
    public final TextView feeText;
    public final TextView chargeText;
    public final View divider;
    public final MaterialButton detailButton;
    public final TextView noteText;
    public final ImageView iconImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are assigned by position. Seven of them are TextViews, so a subclass that passes
     * two of them in swapped order still compiles but fills the wrong fields; for example,
     * textView4 becomes tollText and textView5 becomes feeText.
     */
    public RouteSummaryBicycleListItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, RouteHighlightLayout routeHighlightLayout, TextView textView4, TextView textView5,
                                TextView textView6, View view2, MaterialButton materialButton, TextView textView7, ImageView imageView) {
        // Zero locally observed fields; the base registers no observables.
        super(obj, view, 0);
        this.nameText = textView;
        this.timeText = textView2;
        this.distanceText = textView3;
        this.highlightLayout = routeHighlightLayout;
        this.tollText = textView4;
        this.feeText = textView5;
        this.chargeText = textView6;
        this.divider = view2;
        this.detailButton = materialButton;
        this.noteText = textView7;
        this.iconImage = imageView;
    }

    public abstract void setViewModel(BicycleRouteSummaryItemUiModel bicycleRouteSummaryItemUiModel);
}
