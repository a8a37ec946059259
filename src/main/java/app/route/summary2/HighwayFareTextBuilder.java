/*
 * Appends the parts of a highway fare label to a UiText.TextBuilder: first the fare formatted as
 * yen, then, when a car toll type is known, that toll type's label formatted through the bracket
 * string resource. RouteComparisonListItemModelFactory hands an instance to UiText.Companion.build
 * as the builder block.
 */
package app.route.summary2;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;

import app.text.UiText;
import app.route.condition.CarTollTypeLabels;
import app.ui.FareUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HighwayFareTextBuilder extends Lambda<Unit> implements Function1<UiText.TextBuilder, Unit> {
    public final CarCustom $custom;
    public final float $fareYen;

    public HighwayFareTextBuilder(float fareYen, CarCustom carCustom) {
        super(1);
        this.$fareYen = fareYen;
        this.$custom = carCustom;
    }

    @Override
    public final Unit invoke(UiText.TextBuilder build) {
        Intrinsics.checkNotNullParameter(build, "$this$build");
        UiText.Companion uiTextFactory = UiText.Companion;
        build.add(uiTextFactory.format(R.string.route_fare_yen, FareUtils.formatFareValue(this.$fareYen)));
        CarCustom carCustom = this.$custom;
        CarTollType carTollType;
        // A null custom, or a custom with no toll type, leaves only the fare part; for example,
        // 1200 yen with no custom yields a single part.
        if (carCustom != null) {
            carTollType = carCustom.tollType;
        } else {
            carTollType = null;
        }
        if (carTollType != null) {
            Object[] args = new Object[1];
            int tollTypeResId = CarTollTypeLabels.labelOf(carTollType);
            args[0] = new UiText.Resource(tollTypeResId);
            build.add(uiTextFactory.format(R.string.string_with_brackets, args));
        }
        return Unit.INSTANCE;
    }
}
