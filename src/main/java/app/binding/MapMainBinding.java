/*
 * Declares the abstract data binding for a map screen. It holds final references to the toolbar,
 * pager, map parts view, list, buttons and divider. It also holds two variables that a concrete
 * subclass must store and bind through the abstract setters. Callers obtain an instance with bind
 * and then push the list state and the operation view model into it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import app.lanrazo.edit.LanraZoListViewModel;

public abstract class MapMainBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final FrameLayout frame;
    public final RecyclerView recyclerView;
    public final ExtendedFloatingActionButton extendedFab;
    public final ExtendedFloatingActionButton secondFab;
    public final MapPartsSpace mapParts;
    public final View divider;
    public final Toolbar toolbar;
    public final ViewPager2 pager;

    /**
     * Writing these fields directly skips the setters, so the write itself marks nothing dirty and
     * requests no rebind.
     */
    public LanraZoListViewModel mapState;
    public MapPartsOperationViewModel operationViewModel;

    public MapMainBinding(Object bindingComponent, View view, MapPartsSpace mapParts, ViewPager2 pager,
                          MaterialButton button, FrameLayout frame, RecyclerView recyclerView,
                          ExtendedFloatingActionButton extendedFab, ExtendedFloatingActionButton secondFab,
                          View divider, Toolbar toolbar) {
        // The third argument is the number of observable local fields the data binding base class
        // tracks for this layout, so a concrete subclass may register up to five observables in
        // slots 0 to 4.
        super(bindingComponent, view, 5);
        this.mapParts = mapParts;
        this.pager = pager;
        this.button = button;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.extendedFab = extendedFab;
        this.secondFab = secondFab;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    public abstract void setOperationViewModel(MapPartsOperationViewModel operationViewModel);
    public abstract void setMapState(LanraZoListViewModel mapState);

    /**
     * Delegates to DataBindingUtil, which returns the binding already attached to the view if
     * there is one and otherwise builds one from the layout the view came from.
     */
    public static MapMainBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
