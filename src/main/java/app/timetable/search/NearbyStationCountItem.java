/*
 * A Groupie list row that shows the nearby-station count through SingleItemBinding. The UI model
 * is built lazily from the count on the first bind and then reused on every rebind of this item.
 */
package app.timetable.search;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

import app.databinding2.SingleItemBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.list.ListDividerDecoration;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyStationCountItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public final Lazy<NearbyStationCountUiModel> countModel;

    @Override
    public final void bind(ViewBinding binding, int position) {
        // The cast holds because initializeViewBinding always returns a SingleItemBinding.
        SingleItemBinding itemBinding = (SingleItemBinding) binding;
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        // The first getValue runs NearbyStationCountFactory; later binds get the same model.
        itemBinding.setViewModel(this.countModel.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SingleItemBinding result = SingleItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(result, "bind(view)");
        return result;
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_timetable_nearby_station_list_count;
    }

    public NearbyStationCountItem(int count) {
        // NONE mode has no locking, so the first getValue must not race across threads.
        this.countModel = (Lazy<NearbyStationCountUiModel>) LazyKt.lazy(LazyThreadSafetyMode.NONE, new NearbyStationCountFactory(count));
    }
}
