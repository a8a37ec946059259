/*
 * Declares an abstract binding with no bound views that holds a
 * RouteSummaryBeforeAfterDelegate.Listener given to setItem, plus a static bind for an inflated
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import route.top.RouteSummaryBeforeAfterDelegate;
import androidx.databinding.DataBindingUtil;

public abstract class PoiBinding extends ViewDataBinding {

    public PoiBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, mIncludeFlag);
    }


    public static final int mIncludeFlag = 0;

    public RouteSummaryBeforeAfterDelegate.Listener mItem;

    public abstract void setItem(RouteSummaryBeforeAfterDelegate.Listener item);

    public static PoiBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
