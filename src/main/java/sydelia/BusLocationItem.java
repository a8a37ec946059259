/*
 * Renders one bus position as a Groupie list row. The item holds a StopLocationResult.Bus and a
 * highlight flag, turns them once and lazily into a BusLocationItemUiModel, and hands that model
 * to the data-bound layout in bind. The same model drives diffing: isSameAs matches items by the
 * bus detail id, and hasSameContentAs compares UI models. A row is therefore rebound only when its
 * destination text, congestion icon or background would change.
 */
package sydelia;

import android.view.View;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.BusLocationDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;

import congestion.CongestionLevelIcons;
import app.databinding2.AbstractBusLocationBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class BusLocationItem extends BindableItem<AbstractBusLocationBinding> {
    public final StopLocationResult.Bus busLocation;
    public final boolean isHighlighted;
    /**
     * Built with LazyThreadSafetyMode.NONE, so the first getValue is not synchronized. After that
     * first call the model is computed once and reused by every later bind and comparison.
     */
    public final Lazy uiModelLazy;

    /**
     * busLocation must be non-null. z becomes isHighlighted, which only selects the row
     * background. The UI model is not built here but on the first getUiModel call.
     */
    public BusLocationItem(StopLocationResult.Bus busLocation, boolean z) {
        Intrinsics.checkNotNullParameter(busLocation, "busLocation");
        this.busLocation = busLocation;
        this.isHighlighted = z;
        this.uiModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final BusLocationItemUiModel invoke() {
                // detail may be null. In that case the row gets no destination text and no
                // congestion icon, only a background.
                BusLocationDetail displayedDetail = BusLocationItem.this.busLocation.detail;
                boolean highlighted = BusLocationItem.this.isHighlighted;
                DrawableValue.ResourceDrawable congestionIcon = null;
                String destination;
                if (displayedDetail != null) {
                    destination = displayedDetail.destination;
                } else {
                    destination = null;
                }
                // The destination line is only shown when the bus reports a destination
                UiText destinationText = (destination != null && destination.length() != 0)
                        ? UiText.Companion.format(R.string.transportation_stop_station_bus_location_destination_text, destination)
                        : null;
                // Highlighted rows use the theme attribute colorBackground and others use
                // colorSurface. Only the attribute id is stored, not a resolved colour.
                int backgroundAttr = highlighted ? R.attr.colorBackground : R.attr.colorSurface;
                if (displayedDetail != null) {
                    TransportCongestionLevel congestionLevel = displayedDetail.congestionLevel;
                    if (congestionLevel != null) {
                        // CongestionLevelIcons supplies the drawable for the level. A null level
                        // leaves congestionIcon null.
                        int iconRes = CongestionLevelIcons.toDrawableRes(congestionLevel);
                        congestionIcon = new DrawableValue.ResourceDrawable(iconRes);
                    }
                }
                ColorValue.AttributeColor backgroundColor = new ColorValue.AttributeColor(backgroundAttr);
                return new BusLocationItemUiModel(destinationText, congestionIcon, backgroundColor);
            }
        });
    }

    public final BusLocationItemUiModel getUiModel() {
        return (BusLocationItemUiModel) this.uiModelLazy.getValue();
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity is the id of the bus detail, so a new item for the same bus is matched to the
        // existing row instead of counting as a new one.
        return (other instanceof BusLocationItem) && Intrinsics.areEqual(((BusLocationItem) other).busLocation.detail.id, this.busLocation.detail.id);
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_bus_location_item;
    }

    @Override
    public final void bind(AbstractBusLocationBinding abstractBusLocationBinding, int i) {
        AbstractBusLocationBinding binding = abstractBusLocationBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // If no comparison has asked for the lazy model yet, this call builds it.
        binding.setItem(getUiModel());
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content equality rests on BusLocationItemUiModel.equals. Any change of destination,
        // congestion icon or highlight therefore makes the adapter rebind the row.
        return (other instanceof BusLocationItem) && Intrinsics.areEqual(((BusLocationItem) other).getUiModel(), getUiModel());
    }

    @Override
    public final AbstractBusLocationBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return AbstractBusLocationBinding.bind(view);
    }
}
