/*
 * Abstract binding for the POI search result screen. It holds sixteen views, covering the app bar,
 * two ViewPager2 pagers, tabs, a list, spaces, an overlay, an action button, two extended floating
 * buttons and a map parts space. It also holds two view model slots, one typed for map parts
 * operations and one for the search result. The bind helper attaches it to an inflated view
 * through DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.poi.result.PoiSearchResultViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

public abstract class PoiFragmentSearchResultBinding extends ViewDataBinding {
    public PoiSearchResultViewModel mMapSpaceViewModel;
    public MapPartsOperationViewModel mMapPartsViewModel;
    public final AppBarLayout appBar;
    public final ViewPager2 pager;
    public final MapPartsSpace mapPartsSpace;
    public final HorizontalScrollView scroller;
    public final Space topSpace;
    public final CoordinatorLayout coordinator;
    public final TextView titleText;
    public final RecyclerView list;
    public final ConstraintLayout contentLayout;
    public final Space bottomSpace;
    public final MaterialButton actionButton;
    public final View overlay;
    public final TabLayout tabs;
    public final ViewPager2 tabPager;
    public final ExtendedFloatingActionButton firstFab;
    public final ExtendedFloatingActionButton secondFab;
    public PoiFragmentSearchResultBinding(Object _View,View view,AppBarLayout appBar,ViewPager2
            pager,MapPartsSpace mapPartsSpace,HorizontalScrollView scroller,Space topSpace,
            CoordinatorLayout coordinator,TextView titleText,RecyclerView list,ConstraintLayout
            contentLayout,Space bottomSpace,MaterialButton actionButton,View overlay,
            TabLayout tabs,ViewPager2 tabPager,ExtendedFloatingActionButton firstFab,
            ExtendedFloatingActionButton secondFab) {
        // 18 reserves eighteen local observer slots in ViewDataBinding for the subclass's change
        // tracking.
        super(_View,view,18);
        this.appBar=appBar;
        this.pager=pager;
        this.mapPartsSpace=mapPartsSpace;
        this.scroller=scroller;
        this.topSpace=topSpace;
        this.coordinator=coordinator;
        this.titleText=titleText;
        this.list=list;
        this.contentLayout=contentLayout;
        this.bottomSpace=bottomSpace;
        this.actionButton=actionButton;
        this.overlay=overlay;
        this.tabs=tabs;
        this.tabPager=tabPager;
        this.firstFab=firstFab;
        this.secondFab=secondFab;
    }
    public abstract void setMapPartsViewModel(MapPartsOperationViewModel mapPartsViewModel);
    public abstract void setMapSpaceViewModel(PoiSearchResultViewModel mapSpaceViewModel);

    /**
     * DataBindingUtil.bind infers its return type from this method. A view inflated from another
     * layout would therefore fail here with ClassCastException.
     */
    public static PoiFragmentSearchResultBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
