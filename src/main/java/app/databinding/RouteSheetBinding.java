/*
 * Declares an abstract binding with no bound views that holds a RouteDetailHeaderItem listener and
 * a RouteDetailFunctionBarUiModel, each with its own abstract setter for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteDetailFunctionBarUiModel;
import app.route.ui.RouteDetailHeaderItem;

public abstract class RouteSheetBinding extends ViewDataBinding {

    public RouteSheetBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, mIncludeFlag);
    }

    public static final int mIncludeFlag = 0;

    public RouteDetailHeaderItem.Listener mHistory;
    public RouteDetailFunctionBarUiModel mDetail;

    public abstract void setHeader(RouteDetailHeaderItem.Listener history);
    public abstract void setContent(RouteDetailFunctionBarUiModel detail);
}
