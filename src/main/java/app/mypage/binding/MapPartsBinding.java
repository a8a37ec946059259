/*
 * Abstract binding contract for a map-parts layout: it holds its eight child views and two view
 * model variables, and leaves their setters to a subclass.
 */
package app.mypage.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import app.mypage.homeandoffice.HomeAndOfficeEditMapViewModel;

public abstract class MapPartsBinding extends ViewDataBinding {

    /**
     * Filled through setViewModel in a subclass; stays null until then.
     */
    public HomeAndOfficeEditMapViewModel viewModel;

    /**
     * Filled through setMapPartsViewModel in a subclass; stays null until then.
     */
    public MapPartsOperationViewModel mapPartsViewModel;

    public final TextView title;

    public final TextView subtitle;

    public final View divider;

    public final TextView description;

    /**
     * The custom map container view from the layout.
     */
    public final MapPartsSpace mapPartsSpace;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView noteText;

    public MapPartsBinding(Object obj, View view, TextView textView, TextView textView2, View view2, TextView textView3, MapPartsSpace mapPartsSpace, MaterialButton materialButton, MaterialButton materialButton2, TextView textView4) {
        // Reserves 5 local observable field slots for the subclass to register observers in.
        super(obj, view, 5);
        this.title = textView;
        this.subtitle = textView2;
        this.divider = view2;
        this.description = textView3;
        this.mapPartsSpace = mapPartsSpace;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.noteText = textView4;
    }

    public static MapPartsBinding bind(View view) {
        // The generic result is cast to MapPartsBinding, so binding a view of another layout
        // throws ClassCastException.
        return DataBindingUtil.bind(view);
    }

    /**
     * A subclass stores the value and schedules a rebind.
     */
    public abstract void setMapPartsViewModel(MapPartsOperationViewModel mapPartsViewModel);

    public abstract void setViewModel(HomeAndOfficeEditMapViewModel viewModel);
}
