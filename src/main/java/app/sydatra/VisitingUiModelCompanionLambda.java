/*
 * Builds a card's display model on demand: invoke calls SydaTraListItem.Companion.create with the
 * captured status, judgement time and location, and returns a new item each time.
 * DailyVisitingItem wraps it in a Lazy, so it normally runs once per item, on first getVisiting.
 */
package app.sydatra;

import app.sydatra.util.VisitingStatus;
import app.poi.result.SydaTraListItem;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDateTime;

public final class VisitingUiModelCompanionLambda extends Lambda implements Function0 {

    public final VisitingStatus dailyVisiting;

    public final LocalDateTime dateJudgementTime;

    public final NTGeoLocation currentLocation;

    public VisitingUiModelCompanionLambda(VisitingStatus dailyVisiting, LocalDateTime dateJudgementTime, NTGeoLocation currentLocation) {
        super(0);
        this.dailyVisiting = dailyVisiting;
        this.dateJudgementTime = dateJudgementTime;
        this.currentLocation = currentLocation;
    }

    @Override
    public final Object invoke() {
        return SydaTraListItem.Companion.create(dailyVisiting, dateJudgementTime, currentLocation);
    }
}
