/*
 * Declares the view references and view-model slots for a map screen with a menu button, bottom
 * sheet, search bar and tab pager. A concrete subclass supplies the three setters and the bind
 * pass. The constructor registers one observed local field with the base class. The other abstract
 * bindings in this package register none.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.uicommon.drawer.DrawerViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import maptop.MapTopViewModel;

public abstract class DrawerMapBinding extends ViewDataBinding {

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final MapPartsSpace mapPartsSpace;

    @NonNull
    public final TextView searchBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final ViewPager2 pager;

    public MapPartsOperationViewModel mapPartsViewModel;
    public MapTopViewModel contentsViewModel2;
    public DrawerViewModel drawerViewModel;

    /**
     * Parameter names differ from the fields they fill: rootLayout becomes bottomSheet, mapView
     * becomes mapPartsSpace, mapIcon becomes menuButton and titleView becomes searchBar. Callers
     * should match arguments by position.
     */
    public DrawerMapBinding(Object bindingComponent, View root,
                               ConstraintLayout rootLayout,
                               MapPartsSpace mapView,
                               LinearLayout tabContainer,
                               ImageView mapIcon,
                               TextView titleView,
                               TabLayout tabs,
                               ViewPager2 pager) {
        // The third argument is the number of local observable fields the base class tracks; here
        // it is 1.
        super(bindingComponent, root, 1);
        this.bottomSheet = rootLayout;
        this.mapPartsSpace = mapView;
        this.tabContainer = tabContainer;
        this.menuButton = mapIcon;
        this.searchBar = titleView;
        this.tabs = tabs;
        this.pager = pager;
    }

    public abstract void setMapPartsViewModel(@Nullable MapPartsOperationViewModel mapPartsOperationViewModel);

    /**
     * The field this setter relates to is named contentsViewModel2.
     */
    public abstract void setContentsViewModel(@Nullable MapTopViewModel contentsViewModel);

    public abstract void setDrawerViewModel(@Nullable DrawerViewModel drawerViewModel);

}
