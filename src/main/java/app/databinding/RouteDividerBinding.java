/*
 * Declares the abstract binding for a through-point row with a label and two line views, holding
 * the RoutePointSectionThroughItemUiModel given to setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RoutePointSectionThroughItemUiModel;

public abstract class RouteDividerBinding extends ViewDataBinding {

    public RouteDividerBinding(Object bindingComponent, View root, final TextView label, final View topLine, final View bottomLine) {
        super(bindingComponent, root, mIncludeFlag);
        this.mLabel = label;
        // topLine is kept as mLegNext and bottomLine as mLegPrev, so callers must pass them in
        // that order.
        this.mLegNext = topLine;
        this.mLegPrev = bottomLine;
    }


    public static final int mIncludeFlag = 0;

    public final TextView mLabel;
    public final View mLegNext;
    public final View mLegPrev;

    public RoutePointSectionThroughItemUiModel mItem;

    public abstract void setItem(RoutePointSectionThroughItemUiModel item);
}
