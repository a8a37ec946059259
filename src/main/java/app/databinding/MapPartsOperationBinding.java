/*
 * Exposes an icon, a root constraint layout, a divider, a recycler and a title for one layout. It
 * carries two variables, an AreaRideRecordListViewModel item and a MapPartsOperationViewModel,
 * which a concrete subclass applies through its abstract setters. bind(View) returns the binding
 * that DataBindingUtil ties to an inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import app.moverecord.ui.AreaRideRecordListViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class MapPartsOperationBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final View dividerView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public AreaRideRecordListViewModel item;
    public MapPartsOperationViewModel viewModel;

    public MapPartsOperationBinding(Object bindingComponent, View root, ImageView imageView,
            ConstraintLayout constraintLayout, View dividerView, RecyclerView recyclerView,
            TextView titleText) {
        // Views are stored by parameter position: the ImageView becomes iconImage and the
        // ConstraintLayout becomes rootLayout. Reordering the parameters therefore changes which
        // view each field refers to.
        super(bindingComponent, root, 1);
        this.iconImage = imageView;
        this.rootLayout = constraintLayout;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setItem(AreaRideRecordListViewModel item);

    public abstract void setViewModel(MapPartsOperationViewModel viewModel);

    public static MapPartsOperationBinding bind(View view) {
        // The result is cast to this class by inference, so the root must come from the matching
        // layout.
        return DataBindingUtil.bind(view);
    }
}
