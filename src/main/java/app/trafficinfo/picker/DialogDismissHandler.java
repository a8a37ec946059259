/*
 * Closes the picker dialog when a Unit event arrives; the payload is only null-checked and
 * otherwise ignored.
 */
package app.trafficinfo.picker;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissHandler extends Lambda implements Function1 {
    public final TrafficInformationDateTimePickerDialog $dialog;

    public DialogDismissHandler(TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog) {
        super(1);
        this.$dialog = trafficInformationDateTimePickerDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null event throws here, before dismiss is reached.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
