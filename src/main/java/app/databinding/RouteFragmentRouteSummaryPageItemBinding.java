/*
 * Abstract binding for a route summary page that combines a map-parts space, a tab layout with a
 * pager, a fragment container, two buttons and a list, inside two constraint layouts. It holds
 * three view models, one per abstract setter, for a subclass to bind to these views. bind(View)
 * returns the concrete binding DataBindingUtil resolves for an inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import app.route.summary.RouteSummaryPageItemViewModel;
import app.route.summary.RouteSummaryPagerViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RouteFragmentRouteSummaryPageItemBinding extends ViewDataBinding {

    public final MapPartsSpace mapParts;
    public final TabLayout tabLayout;
    public final FragmentContainerView fragmentContainer;
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final RecyclerView recyclerView;
    public final ViewPager2 pager;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    /**
     * Fields pair with the setters by name. The parts setter takes the pager model, and the record
     * setter takes the page item model.
     */
    public MapPartsOperationViewModel mOperationViewModel;
    public RouteSummaryPagerViewModel mPartsViewModel;
    public RouteSummaryPageItemViewModel mRecordViewModel;

    public RouteFragmentRouteSummaryPageItemBinding(Object _bindingComponent, View _root, MapPartsSpace mapParts, TabLayout tabLayout, FragmentContainerView fragmentContainer, MaterialButton buttonOne, MaterialButton buttonTwo, RecyclerView recyclerView, ViewPager2 pager, ConstraintLayout layoutOne, ConstraintLayout layoutTwo) {
        // Eight observable field slots are reserved for this layout.
        super(_bindingComponent, _root, 8);
        this.mapParts = mapParts;
        this.tabLayout = tabLayout;
        this.fragmentContainer = fragmentContainer;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.recyclerView = recyclerView;
        this.pager = pager;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
    }

    public abstract void setOperationViewModel(MapPartsOperationViewModel operationViewModel);

    public abstract void setPartsViewModel(RouteSummaryPagerViewModel partsViewModel);

    public abstract void setRecordViewModel(RouteSummaryPageItemViewModel recordViewModel);

    public static RouteFragmentRouteSummaryPageItemBinding bind(View view) {
        // Reuses a binding already attached to the view, or else builds one from the view's layout
        // tag. The result is cast to this type.
        return DataBindingUtil.bind(view);
    }
}
