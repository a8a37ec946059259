/*
 * Builds the filter label model for one division when DivisionLabelItem's lazy first asks for it.
 * It looks up the division's string resource through SydaTraDivisionLabels and wraps only that id,
 * so the model holds no reference to the division itself.
 */
package app.sydatra;

import app.sydatra.daily.SydaTraDivisionLabels;

import kotlin.jvm.functions.Function0;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import kotlin.jvm.internal.Lambda;


import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DivisionLabelModelFactory extends Lambda implements Function0 {
    public final SydaTraVisitingDivision $division;

    @Override
    public final Object invoke() {
        FilteringLabelItemUiModel.Companion companion = FilteringLabelItemUiModel.Companion;
        SydaTraVisitingDivision division = this.$division;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(division, "division");
        return new FilteringLabelItemUiModel(SydaTraDivisionLabels.getLabelResId(division));
    }

    public DivisionLabelModelFactory(SydaTraVisitingDivision division) {
        super(0);
        this.$division = division;
    }
}
