/*
 * Abstract binding for a daily-visits layout holding a ViewPager2, a title, a divider and two
 * RecyclerViews, with a MapPartsOperationViewModel and a SydaTraLorveRexViewModel item, each set
 * through an abstract setter that a generated subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import lorverex.SydaTraLorveRexViewModel;

public abstract class PoiFragmentMyVisitDailyVisitingsBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView firstList;
    public final ViewPager2 pager;
    public SydaTraLorveRexViewModel item;
    public final RecyclerView secondList;
    public final TextView titleView;
    public MapPartsOperationViewModel viewModel;

    public abstract void setViewModel(MapPartsOperationViewModel vm);

    public abstract void setItem(SydaTraLorveRexViewModel item);

    public PoiFragmentMyVisitDailyVisitingsBinding(Object _bindingComponent, View _root, ViewPager2 pager, TextView titleView, View divider, RecyclerView firstList, RecyclerView secondList) {
        // 2 reserves two observable local-field slots for the subclass's change tracking.
        super(_bindingComponent, _root, 2);
        this.pager = pager;
        this.titleView = titleView;
        this.divider = divider;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
