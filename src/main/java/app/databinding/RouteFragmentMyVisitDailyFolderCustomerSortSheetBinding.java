/*
 * Abstract binding base that holds a public data field for a sort-sheet view model. Subclasses
 * implement setData, and the super call declares zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sydatra.daily.SydaTraDailyFolderCustomerSortViewModel;

public abstract class RouteFragmentMyVisitDailyFolderCustomerSortSheetBinding extends ViewDataBinding {
    public SydaTraDailyFolderCustomerSortViewModel data;

    public RouteFragmentMyVisitDailyFolderCustomerSortSheetBinding(Object component, View root) {
        super(component, root, 0);
    }

    public abstract void setData(SydaTraDailyFolderCustomerSortViewModel data);
}
