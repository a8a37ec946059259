/*
 * Builds the EvtaTecListEditItemUiModel for a RouteEvtaTecListEditItem when that item's lazy model
 * is first read. invoke composes a title from the alarm's sound time and station name. It picks a
 * departure or arrival label from alarmTimeType and fills that label with the formatted transfer
 * time. The stored index and the alarm's flag pass through unchanged.
 */
package app.route.ui;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;
import app.transfer.EvtaTec;
import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.R;

import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps a reference to the owning item and reads its alarm at invoke time, not at construction.
 */
public final class RouteEvtaTecModelLazy extends Lambda implements Function0 {
    public final int index;
    public final RouteEvtaTecListEditItem item;

    public RouteEvtaTecModelLazy(int index, RouteEvtaTecListEditItem item) {
        super(0);
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        EvtaTecListEditItemUiModel.Companion companion = EvtaTecListEditItemUiModel.Companion;
        int index = this.index;
        FlaggedValue<EvtaTec> alarm = this.item.alarm;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(alarm, "alarm");
        UiText.Companion texts = UiText.Companion;
        // The title is the sound time in HHmm_colon format, then two spaces, then the station name.
        UiText title = texts.raw(CommonUtils.formatZonedDateTime(alarm.value.soundTime, DateFormatPattern.HHmm_colon))
                .combineWith(texts.raw("  ")).combineWith(texts.raw(alarm.value.stationName));
        // Ordinal 0 selects the departure label and ordinal 1 the arrival label. Any other ordinal
        // throws NoWhenBranchMatchedException, so a new alarmTimeType constant needs its own
        // branch here.
        int ordinal = alarm.value.alarmTimeType.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            resId = R.string.route_arrival_time_with_suffix;
        } else {
            resId = R.string.route_departure_time_with_suffix;
        }
        // The transfer time is formatted with the yyyyMMdd_HHmm_slash_colon pattern inside the
        // chosen label.
        UiText subtitle = texts.format(resId, CommonUtils.formatZonedDateTime(alarm.value.transferTime, DateFormatPattern.yyyyMMdd_HHmm_slash_colon));
        // The row's checked state mirrors alarm.flag directly.
        boolean isChecked = alarm.flag;
        return new EvtaTecListEditItemUiModel(index, title, subtitle, isChecked);
    }
}
