package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for a timetable-link selection layout that exposes only its RecyclerView and
 * observes no fields or variables.
 */
public abstract class PoiFragmentDetailTimetableLinkSelectBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public PoiFragmentDetailTimetableLinkSelectBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

}
