/*
 * A zero-argument Kotlin function object that turns a walk section and its two neighbouring point
 * sections into a RouteMoveWalkItemUiModel when invoked. RouteMoveWalkItemDelegate hands it to a
 * lazy holder, so invoke runs when the model is first read, not when the builder is made. It
 * stores its four inputs unchanged and keeps no other state.
 */
package app.route.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import java.util.Objects;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import ui.list.ListContentIconTextUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import text.search.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class WalkItemModelBuilder extends Lambda implements Function0 {

    public final RouteSection.MoveSection.Walk walk;
    public final RouteSection.PointSection previousPoint;
    public final RouteSection.PointSection nextPoint;
    public final boolean showSectionWalkCompareRouteButton;

    @Override
    public Object invoke() {
        RouteMoveWalkItemUiModel.Companion companion = RouteMoveWalkItemUiModel.Companion;
        RouteSection.MoveSection.Walk walk = this.walk;
        RouteSection.PointSection previousPoint = this.previousPoint;
        RouteSection.PointSection nextPoint = this.nextPoint;
        boolean showSectionWalkCompareRouteButton = this.showSectionWalkCompareRouteButton;
        Objects.requireNonNull(companion);
        // The three section arguments are checked here, at invoke time, so a null point throws on
        // first use of the model.
        Intrinsics.checkNotNullParameter(walk, "section");
        Intrinsics.checkNotNullParameter(previousPoint, "previousPoint");
        Intrinsics.checkNotNullParameter(nextPoint, "nextPoint");
        ListContentIconTextUiModel listContentIconTextUiModelE = null;
        // One icon drawable is created and shared by both gateway rows.
        DrawableValue drawableValueCreateCompressor = DrawableValue.Companion.create(R.drawable.ic_route_search, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        UiText uiTextFormatDuration = Minutes.formatDuration(walk.timeMinute, true);
        String prevGateway = walk.prevGatewayAndWalkDirection;
        // The departure row exists only when prevGatewayAndWalkDirection is non-null; otherwise
        // the model's departureGateway stays null.
        ListContentIconTextUiModel listContentIconTextUiModel = prevGateway != null ? new ListContentIconTextUiModel(drawableValueCreateCompressor, UiText.Companion.raw(prevGateway)) : null;
        UiText uiTextB = null;
        Distance distance = walk.distanceMeter;
        String distanceText;
        // Distance text is produced only when distanceMeter is non-null and formatDistance returns
        // non-null. It is then wrapped by the string_with_brackets resource; in every other case
        // the model's distanceText is null.
        if (distance != null && (distanceText = DistanceFormat.formatDistance(distance.unbox_impl())) != null) {
            uiTextB = UiText.Companion.format(R.string.string_with_brackets, distanceText);
        }
        // True if either neighbouring point has indoor data; for example, previous false and next
        // true gives true.
        boolean hasIndoorRoute = previousPoint.hasIndoor || nextPoint.hasIndoor;
        String nextGateway = walk.nextGateway;
        if (nextGateway != null) {
            listContentIconTextUiModelE = new ListContentIconTextUiModel(drawableValueCreateCompressor, UiText.Companion.raw(nextGateway));
        }
        return new RouteMoveWalkItemUiModel(uiTextFormatDuration, listContentIconTextUiModel, uiTextB, hasIndoorRoute, listContentIconTextUiModelE, showSectionWalkCompareRouteButton);
    }

    public WalkItemModelBuilder(RouteSection.MoveSection.Walk walk, RouteSection.PointSection previousPoint, RouteSection.PointSection nextPoint, boolean showSectionWalkCompareRouteButton) {
        // super(0) declares arity zero, matching Function0.
        super(0);
        this.walk = walk;
        this.previousPoint = previousPoint;
        this.nextPoint = nextPoint;
        this.showSectionWalkCompareRouteButton = showSectionWalkCompareRouteButton;
    }
}
