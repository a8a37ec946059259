/*
 * Abstract data binding for a layout with an included TwoButtonBinding header, a divider, a
 * horizontal scroll view and a recycler view, plus two bound variables: a
 * RouteSearchConditionSettingsViewModel selection and a DressViewModel. A concrete subclass
 * supplies the views through this constructor and implements the two setters. bind() returns the
 * binding for an already-inflated root view, looking it up or creating it through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.route.condition.RouteSearchConditionSettingsViewModel;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import ui.binding.TwoButtonBinding;

public abstract class DressBinding extends ViewDataBinding {

    public final TwoButtonBinding header;
    public final View divider;
    public final HorizontalScrollView scrollView;
    public final RecyclerView recyclerView;

    public RouteSearchConditionSettingsViewModel selection;

    public DressViewModel dressViewModel;

    public DressBinding(Object _bindingComponent, View _root, TwoButtonBinding header, View divider, HorizontalScrollView scrollView, RecyclerView recyclerView) {
        // The 4 reserves that many observed-field slots in ViewDataBinding for the subclass's
        // change tracking.
        super(_bindingComponent, _root, 4);
        this.header = header;
        this.divider = divider;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    public abstract void setSelection(RouteSearchConditionSettingsViewModel selection);
    public abstract void setDressViewModel(DressViewModel dressViewModel);

    public static DressBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
