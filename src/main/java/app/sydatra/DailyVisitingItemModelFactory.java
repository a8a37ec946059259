package app.sydatra;

import app.sydatra.util.VisitingStatus;
import app.poi.result.SydaTraListItem;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDateTime;

/**
 * Holds the three row inputs until the lazy in DailyVisitingListItem asks for the model. It then
 * passes them unchanged to SydaTraListItem.Companion.create.
 */
public final class DailyVisitingItemModelFactory extends Lambda implements Function0 {
    public final VisitingStatus $dailyVisiting;
    public final LocalDateTime $dateJudgementTime;
    public final NTGeoLocation $currentLocation;

    public DailyVisitingItemModelFactory(VisitingStatus dailyVisiting, LocalDateTime dateJudgementTime, NTGeoLocation currentLocation) {
        super(0);
        this.$dailyVisiting = dailyVisiting;
        this.$dateJudgementTime = dateJudgementTime;
        this.$currentLocation = currentLocation;
    }

    @Override
    public final Object invoke() {
        return SydaTraListItem.Companion.create(this.$dailyVisiting, this.$dateJudgementTime, this.$currentLocation);
    }
}
