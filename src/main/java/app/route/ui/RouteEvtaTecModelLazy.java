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
 * Builds the edit-row model from the owning item's alarm and the captured index.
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
        // The title is the alarm time in HHmm_colon format, then two spaces, then the alarm title.
        UiText title = texts.raw(CommonUtils.formatDate(alarm.value.alarmTime, DateFormatPattern.HHmm_colon))
                .plus(texts.raw("  ")).plus(texts.raw(alarm.value.title));
        // Ordinal 0 uses the departure label and ordinal 1 the arrival label. Any other ordinal
        // throws.
        int ordinal = alarm.value.timeBasis.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            resId = R.string.route_arrival_time_with_suffix;
        } else {
            resId = R.string.route_departure_time_with_suffix;
        }
        // The search date-time is formatted with the yyyyMMdd_HHmm_slash_colon pattern inside the
        // chosen label.
        UiText subtitle = texts.format(resId, CommonUtils.formatDate(alarm.value.searchDateTime, DateFormatPattern.yyyyMMdd_HHmm_slash_colon));
        // The initial checked state comes from the alarm's flag.
        boolean isChecked = alarm.flag;
        return new EvtaTecListEditItemUiModel(index, title, subtitle, isChecked);
    }
}
