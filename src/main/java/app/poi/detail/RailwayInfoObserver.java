/*
 * Applies a railway chosen on another screen to the timetable view model. It first clears the
 * delivered result from the saved state. It then publishes the railway's id, name, color and
 * direction names as the link state, and an icon whose resource and tint depend on the railway's
 * line type and link type.
 */
package app.poi.detail;

import app.route.RailwayHolder;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.transit.link.TransportLinkStyles;
import app.uiparam.RailLineType;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.Railway;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.RailwayDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.SavedStateHandle;

public final class RailwayInfoObserver extends Lambda implements Function1 {
    public final TimetableFragment viewModel;
    /**
     * May be null; then no result entry is cleared.
     */
    public final SavedStateHandle titleSink;
    public final String titleText;

    @Override
    public final Object invoke(Object obj) {
        SavedStateHandle sink = this.titleSink;
        if (sink != null) {
            // clear the consumed result
            sink.set(this.titleText, null);
        }
        // The received value must be a RailwayHolder, or the cast fails.
        RailwayHolder it = (RailwayHolder) obj;
        PoiDetailTimetableViewModel timetableViewModel = viewModel.getTimetableViewModel();
        Railway railway = it.railway;
        List<RailwayDirection> directions = railway.directions;
        List directionNames;
        if (directions != null) {
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(directions, 10));
            directionNames = names;
            for (RailwayDirection direction : directions) {
                // Only each direction's upDown value is kept, in the same order.
                names.add(direction.upDown);
            }
        } else {
            directionNames = null;
        }
        // Null directions become an empty list, so the link never holds null directions.
        List directionList = directionNames == null ? EmptyList.INSTANCE : directionNames;
        timetableViewModel.linkState.setValue(new PoiDetailTimetableViewModel.PoiDetailTimetableLink(railway.id, railway.name, railway.color, directionList));
        MutableStateFlow railwayIcon = timetableViewModel.linkIconState;
        String railwayId = railway.id;
        String color = railway.color;
        TransportLinkType linkType = railway.linkType;
        // A line type found by the railway id takes precedence over the link type for the icon and
        // also removes the tint.
        RailLineType lineType = RailLineType.Companion.findByCode(railwayId);
        // Without a link type, the generic side-view train icon is used.
        int iconResId = linkType != null ? TransportLinkStyles.linkIconRes(linkType, railwayId) : R.drawable.ic_train_side;
        if (lineType != null) {
            iconResId = lineType.iconRes;
        }
        ColorValue linkColor;
        if (linkType != null) {
            linkColor = TransportLinkStyles.linkStyleOrNull(linkType);
        } else {
            linkColor = null;
        }
        // Tint choice: a known line type gives no tint. Otherwise the link type's style is used
        // when one exists, and failing that a TextColor built from the railway's color and the
        // colorOnSurfaceSecond attribute. Example: with no line type and no link type, the result
        // is ic_train_side tinted from the railway color.
        ColorValue iconColor = lineType == null
                ? linkColor == null
                ? new ColorValue.TextColor(color, new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond)) : linkColor : null;
        railwayIcon.setValue(DrawableValue.Companion.create(iconResId, iconColor));

        return Unit.INSTANCE;
    }

    public RailwayInfoObserver(SavedStateHandle savedStateHandle, String str, TimetableFragment timetableFragment) {
        super(1);
        this.titleSink = savedStateHandle;
        this.titleText = str;
        this.viewModel = timetableFragment;
    }
}
