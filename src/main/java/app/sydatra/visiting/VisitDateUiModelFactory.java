/*
 * Lazy initializer that turns an optional visit date-time into a VisitDateItemUiModel for the date
 * row.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.R;

import java.util.Objects;

import org.threeten.bp.LocalDateTime;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisitDateUiModelFactory extends Lambda implements Function0 {

    public final LocalDateTime time;

    public final boolean ignorePast;

    public VisitDateUiModelFactory(LocalDateTime localDateTime, boolean z) {
        super(0);
        this.time = localDateTime;
        this.ignorePast = z;
    }

    @Override
    public final Object invoke() {
        VisitDateItemUiModel.Companion companion = VisitDateItemUiModel.Companion;
        LocalDateTime localDateTime = this.time;
        boolean z = this.ignorePast;
        Objects.requireNonNull(companion);
        UiText uiText;
        // A set date is formatted with the yyyyMd_slash_E pattern as raw text, while a null date
        // shows the undecided string resource.
        if (localDateTime != null) {
            String formatDateTime = CommonUtils.formatDateTime(localDateTime, DateFormatPattern.yyyyMd_slash_E);
            uiText = UiText.Companion.raw(formatDateTime);
        } else {
            uiText = new UiText.Resource(R.string.undecided);
        }
        // The time text uses the Hmm_colon pattern and stays null when no date is set.
        String timeText = localDateTime != null ? CommonUtils.formatDateTime(localDateTime, DateFormatPattern.Hmm_colon) : null;
        boolean showPastIcon = true;
        // The past icon shows only when ignorePast is false, a date exists and that date is
        // strictly before now, so a date equal to now gets no icon.
        if (z || localDateTime == null || !localDateTime.isBefore(LocalDateTime.now())) {
            showPastIcon = false;
        }
        // The clear button is shown exactly when a date is set.
        return new VisitDateItemUiModel(uiText, timeText, showPastIcon, localDateTime != null);
    }
}
