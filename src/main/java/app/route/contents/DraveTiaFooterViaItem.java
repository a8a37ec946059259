/*
 * List row for an intermediate stop. It shows the departure from that stop and the following move
 * section: icon, colour, duration, station count, distance, line with destination, and platform
 * with get-off position. All of this is derived inside the constructor's lazy lambda, so nothing
 * is computed until the first bind. Values missing from the sections become null fields, except
 * the departure time, which falls back to the invalid-time text. A tap on the row root fires
 * onViaClick.
 */
package app.route.contents;

import android.view.View;
import app.route.ui.DistanceFormat;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.common.AppUtils;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.databinding.DataBindingUtil;
import app.databinding.RouteContentsFooterViaItemBinding;
import app.dateformat.DateFormatPattern;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.UiText;
import app.ui.RouteUiHelpers;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import java.util.ArrayList;
import org.threeten.bp.ZonedDateTime;
import text.search.BindingAdapters;

public final class DraveTiaFooterViaItem extends BindableItem {

    public static final int viewType;

    public final Function0<Unit> onViaClick;

    public final Lazy<DraveTiaFooterViaItemUiModel> item;

    static {
        viewType = 0;
    }

    public DraveTiaFooterViaItem(@NonNull RouteSection.PointSection arrivalPoint, @NonNull RouteSection.MoveSection nextMoveSection, @NonNull Function0<Unit> onViaClick) {
        this.onViaClick = onViaClick;
        item = AppUtils.unsynchronizedLazy(() -> {
            // Any MoveSection that is not a Transport yields null here. That makes the platform,
            // line destination and station count null and gives the colour lookup no transport
            // colour.
            RouteSection.MoveSection.Transport transport = nextMoveSection instanceof RouteSection.MoveSection.Transport
                    ? (RouteSection.MoveSection.Transport) nextMoveSection
                    : null;
            // Transport details can be missing even for a Transport section, so every later use
            // checks transportInfo separately.
            RouteSectionMoveTransport transportInfo = transport != null ? transport.transport : null;

            // Platform and recommended get-off position joined by a space; null when both are empty.
            Iterable platformParts = CollectionsKt.listOf(new String[]{
                    transport != null ? transport.startPlatform : null,
                    transportInfo != null ? transportInfo.recommendedGetOffPosition : null});
            ArrayList<Object> nonEmptyParts = new ArrayList<>();
            for (Object part : platformParts) {
                String text = (String) part;
                // Both null and zero-length parts are dropped, so a missing platform leaves no
                // stray separator.
                if (text != null && text.length() != 0) {
                    nonEmptyParts.add(part);
                }
            }
            // joinToString is called with no prefix or postfix and a limit of -1, meaning no
            // truncation. A platform of 3 with a get-off position of Car 4 gives "3 Car 4", and a
            // single non-empty part is returned alone.
            String joined = CollectionsKt.joinToString(nonEmptyParts, " ", "", "", -1, "...", null);
            String platformAndGetOff = joined.length() > 0 ? joined : null;

            RouteSectionMoveTransport destinationTransport;
            UiText lineDestination;
            // The assignment inside the condition runs only when transport is non-null. The line
            // destination is therefore null unless both the Transport section and its transport
            // details exist.
            if (transport != null && (destinationTransport = transport.transport) != null) {
                String lineText = transport.trainName;
                String lineName = transport.lineName;
                if (lineName == null) {
                    // A missing line name becomes empty, so concatenating it never inserts the
                    // word null.
                    lineName = "";
                }
                if (lineText != null) {
                    // Only non-bus moves prefix the line name, with no separator: line name Line
                    // and train name Express give LineExpress. A bus keeps the train name alone.
                    if (!nextMoveSection.getMove().isBus()) {
                        lineText = "" + lineName + lineText;
                    }
                } else {
                    // With no train name, the line name, possibly empty, is shown on its own.
                    lineText = lineName;
                }
                lineDestination = UiText.Companion.format(R.string.route_contents_line_destination_name, lineText, destinationTransport.destinationText);
            } else {
                lineDestination = null;
            }

            int moveTypeIcon = CommonUtils.getMoveTypeIcon(nextMoveSection.getMove());
            // The colour depends on the move type and, when transport details exist, on their
            // colour. Otherwise null is passed and the helper picks the colour.
            ColorValue moveIconStandColor = RouteUiHelpers.getMoveTypeContentsColor(nextMoveSection.getMove(), transportInfo != null ? transportInfo.color : null);

            ZonedDateTime departureTime = arrivalPoint.departureTime;
            UiText departureTimeText;
            // Same rule as the goal row: a present time uses the departure-time-with-suffix
            // string, and a null time uses the invalid-time resource.
            if (departureTime != null) {
                String formattedTime = CommonUtils.formatZonedDateTime(departureTime, DateFormatPattern.HHmm_colon);
                departureTimeText = UiText.Companion.format(R.string.route_departure_time_with_suffix, formattedTime);
            } else {
                departureTimeText = new UiText.Resource(R.string.route_contents_invalid_time);
            }

            UiText duration = Minutes.formatDuration(nextMoveSection.getTimeMinute(), false);
            // Shows sydeLiaCount + 1, so 5 displays 6. It is null without transport details.
            UiText nodeStepCount = transportInfo != null
                    ? UiText.Companion.format(R.string.stations, transportInfo.sydeLiaCount + 1)
                    : null;
            Distance distanceMeter = nextMoveSection.getDistanceMeter();
            // Distance wraps a raw value that unbox_impl extracts for formatting. A section
            // without a distance leaves the text null.
            String distance = distanceMeter != null ? DistanceFormat.formatDistance(distanceMeter.unbox_impl()) : null;

            // Unlike DraveTiaTransportItemUiModel, the get-off position here is not limited
            // to railway sections.
            return new DraveTiaFooterViaItemUiModel(moveTypeIcon, moveIconStandColor, departureTimeText, duration, nodeStepCount, distance, arrivalPoint.name, lineDestination, platformAndGetOff);
        });
    }

    @Override
    public final void bind(@NonNull ViewBinding viewBinding, int position) {
        RouteContentsFooterViaItemBinding binding = (RouteContentsFooterViaItemBinding) viewBinding;
        // The cached model is set before the click listener on the root, which is replaced on
        // every bind.
        binding.setViewModel(item.getValue());
        binding.getRoot().setOnClickListener(view -> onViaClick.invoke());
    }

    @NonNull
    @Override
    public final ViewBinding initializeViewBinding(@NonNull View view) {
        return (RouteContentsFooterViaItemBinding) DataBindingUtil.bind(view);
    }

    @LayoutRes
    @Override
    public final int getLayout() {
        return R.layout.route_contents_footer_via_item;
    }

}
