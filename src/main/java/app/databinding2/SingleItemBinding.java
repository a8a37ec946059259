/*
 * Abstract binding whose layout exposes no child views; it only carries a
 * NearbyStationCountUiModel, which the subclass sets through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.timetable.search.NearbyStationCountUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class SingleItemBinding extends ViewDataBinding {
    public static final int sViewId;
    public NearbyStationCountUiModel viewModel;

    static {
        sViewId = 0;
    }

    public SingleItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setViewModel(NearbyStationCountUiModel nearbyStationCountUiModel);

    /**
     * Casts the binding found for the view to this class, so a view from another layout fails
     * here.
     */
    public static SingleItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
