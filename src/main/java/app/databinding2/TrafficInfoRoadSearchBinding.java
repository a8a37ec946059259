/*
 * Abstract binding for a road search screen. It holds an included search-window binding, a
 * recycler, and the RoadSearchTopViewModel that a subclass binds through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import trafficinfo.search.RoadSearchTopViewModel;
import ui.binding.ImageButtonEditBinding;

public abstract class TrafficInfoRoadSearchBinding extends ViewDataBinding {
    public final ImageButtonEditBinding searchWindow;
    public final RecyclerView topRecycler;
    public RoadSearchTopViewModel viewModel;

    public abstract void setViewModel(RoadSearchTopViewModel roadSearchTopViewModel);

    public TrafficInfoRoadSearchBinding(Object obj, View view, ImageButtonEditBinding imageButtonEditBinding, RecyclerView recyclerView) {
        // Reserves one observed local field slot, which the subclass uses for the included search
        // window.
        super(obj, view, 1);
        this.searchWindow = imageButtonEditBinding;
        this.topRecycler = recyclerView;
    }
}
