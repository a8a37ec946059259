/*
 * Text-builder lambda for a completed dress-up result. It appends the dress item text, then one of
 * two backup error messages. The message is chosen by the result's backup state.
 */
package route.top;

import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpState;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SyviNexBackupErrorBuilder extends Lambda<Unit> implements Function1<UiText.TextBuilder, Unit> {
    public final UiText dressItem;
    public final SyviNexResultType.Applied resultType;

    public SyviNexBackupErrorBuilder(UiText uiText, SyviNexResultType.Applied applied) {
        super(1);
        this.dressItem = uiText;
        this.resultType = applied;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(UiText.TextBuilder textBuilder) {
        UiText.TextBuilder builder = textBuilder;
        Intrinsics.checkNotNullParameter(builder, "$this$build");
        builder.add(this.dressItem);
        // Only OVER_LIMIT picks the over-limit message. Every other state, null included, falls
        // through to the general backup error message.
        if (this.resultType.backUpState == DressBackUpState.OVER_LIMIT) {
            // This check only tests that the companion is not null. It does not change the text
            // that is built.
            Objects.requireNonNull(UiText.Companion);
            builder.add(new UiText.Resource(R.string.route_dress_up_completed_backup_error_over));
        } else {
            Objects.requireNonNull(UiText.Companion);
            builder.add(new UiText.Resource(R.string.route_dress_up_completed_backup_error));
        }
        return Unit.INSTANCE;
    }
}
