/*
 * Maps a 1-based targetType to a SectionTitleUiModel. GaldeBexFareFragment passes 1 above the base
 * fares and 2 above the off-peak fares, and these colours match createTitleItem with false and
 * true.
 */
package app.galdebex.nav;

import com.sysazo.local.sysazo.R;

import java.util.Objects;


import app.text.ColorValue;
import app.text.UiText;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the section title model for a target type. Ordinal 0 gets surface text and background
 * colours, ordinal 1 gets background colours, and any other ordinal throws NoWhenBranchMatchedException.
 */
public final class SectionTitleUiProvider extends Lambda implements Function0 {
    public final int targetType;

    public SectionTitleUiProvider(int targetType) {
        super(0);
        this.targetType = targetType;
    }

    @Override
    public final Object invoke() {
        SectionTitleUiModel.Companion companion = SectionTitleUiModel.Companion;
        int type = this.targetType;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(type, "targetType");
        // The same ordinal picks both the colours and the FareTarget title. Example: targetType 2
        // gives ordinal 1, colorOnBackground on colorBackground, and FareTarget.values()[1];
        // targetType 1 gives ordinal 0 and the surface colours.
        int ordinal = type - 1;
        Pair colors;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Reached for any targetType below 1 or above 2.
                throw new NoWhenBranchMatchedException();
            }
            Integer textColor = R.attr.colorOnBackground;
            Integer backgroundColor = R.attr.colorBackground;
            colors = new Pair<>(textColor, backgroundColor);
        } else {
            Integer textColor = R.attr.colorOnSurface;
            Integer backgroundColor = R.attr.colorSurface;
            colors = new Pair<>(textColor, backgroundColor);
        }
        int textColorAttr = ((Number) colors.getFirst()).intValue();
        int backgroundColorAttr = ((Number) colors.getSecond()).intValue();
        return new SectionTitleUiModel(new UiText.Resource(FareTarget.values()[type - 1].titleRes),
                new ColorValue.AttributeColor(textColorAttr), new ColorValue.AttributeColor(backgroundColorAttr));
    }
}
