/*
 * Text-building function that assembles a result message in a fixed order: the given message
 * first, then a backup-success line if isBackupSuccess is set, then at most one follow-up hint.
 */
package route.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;

import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SyviNexResultMessageBuilder extends Lambda implements Function1 {
    public final UiText message;
    public final boolean isBackupSuccess;
    public final SyviNexResultType.Applied resultType;
    public final boolean isBackupInduction;

    public SyviNexResultMessageBuilder(UiText message, boolean isBackupSuccess, SyviNexResultType.Applied resultType, boolean isBackupInduction) {
        super(1);
        this.message = message;
        this.isBackupSuccess = isBackupSuccess;
        this.resultType = resultType;
        this.isBackupInduction = isBackupInduction;
    }

    @Override
    public final Object invoke(Object o) {
        UiText.TextBuilder textBuilder = (UiText.TextBuilder) o;
        Intrinsics.checkNotNullParameter(textBuilder, "$this$build");
        textBuilder.add(this.message);
        // Added only when the backup succeeded, and it stays independent of the hint chosen below.
        if (this.isBackupSuccess) {
            Objects.requireNonNull(UiText.Companion);
            textBuilder.add(new UiText.Resource(R.string.route_dress_up_completed_backup_success));
        }
        // The custom-setting hint takes precedence over the backup induction hint. For example,
        // canCustomSetting true with isBackupInduction true yields the message and the
        // custom-setting line only. With both false, no hint is added.
        if (this.resultType.canCustomSetting) {
            Objects.requireNonNull(UiText.Companion);
            textBuilder.add(new UiText.Resource(R.string.route_dress_up_can_custom_setting));
        } else if (this.isBackupInduction) {
            Objects.requireNonNull(UiText.Companion);
            textBuilder.add(new UiText.Resource(R.string.route_dress_up_can_backup_induction));
        }
        return Unit.INSTANCE;
    }
}
