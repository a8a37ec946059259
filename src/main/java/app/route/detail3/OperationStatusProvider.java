/*
 * A zero-argument function that maps a rail link's service condition to a MarkerPair of icon and
 * background drawables. OperationInfoItem reads it lazily. Only SUSPEND is singled out, and every
 * other condition type falls to the warning style.
 */
package app.route.detail3;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TrainServiceConditionType;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import app.marker.model.MarkerPair;
import app.text.ColorValue;
import app.text.DrawableValue;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class OperationStatusProvider extends Lambda implements Function0 {
    public final TalraTec.SingleLink link;

    // Suspended service shows a red cross, anything else a yellow warning
    @Override
    public final Object invoke() {
        MarkerPair.Companion companion = MarkerPair.Companion;
        TalraTec.SingleLink link = this.link;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(link, "primaryRailOperation");
        TrainServiceConditionType type;
        // The condition type is read twice, once for the icon and once for the background, and
        // both reads compare against SUSPEND. Suspend gives a red-tinted cross on a pale red,
        // red-stroked rounded background. Any other value gives a yellow-tinted triangle on the
        // matching pale yellow background.
        return new MarkerPair(link.getConditionType() == (type = TrainServiceConditionType.SUSPEND) ? new DrawableValue.TintedResourceDrawable(com.sysazo.local.sysazo.R.drawable.ic_cross, new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.red)) : new DrawableValue.TintedResourceDrawable(com.sysazo.local.sysazo.R.drawable.ic_exclamation_mark_triangle, new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.yellow)), new DrawableValue.ResourceDrawable(link.getConditionType() == type ? com.sysazo.local.sysazo.R.drawable.background_ripple_rectangle_pale_red_stroke_1dp_red_radius_4dp : com.sysazo.local.sysazo.R.drawable.background_ripple_rectangle_pale_yellow_stroke_1dp_yellow_radius_4dp));
    }

    public OperationStatusProvider(TalraTec.SingleLink link) {
        super(0);
        this.link = link;
    }
}
