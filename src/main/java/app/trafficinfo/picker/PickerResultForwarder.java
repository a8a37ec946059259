/*
 * Forwards each request header it receives to the keyed-result helper, with the picker dialog as
 * the helper's first two arguments. The dialog thereby sends the header out as its result. The
 * optional arguments are left to the helper's defaults.
 */
package app.trafficinfo.picker;

import app.fragment.result.FragmentKeyedSender;
import com.sysazo.local.sysazo.network.request.RequestHeader;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickerResultForwarder extends Lambda implements Function1 {
    /**
     * Dialog that sends the result; it is captured at construction and reused for every call.
     */
    public final TrafficInformationDateTimePickerDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        RequestHeader requestHeader = (RequestHeader) obj;
        // A null header throws here, before anything is sent.
        Intrinsics.checkNotNullParameter(requestHeader, "it");
        TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog = dialog;
        // Only the dialog and the header are supplied; both null arguments stand for the helper's
        // optional parameters.
        FragmentKeyedSender.FragmentSendHelper.sendResultWithKey$default(trafficInformationDateTimePickerDialog, trafficInformationDateTimePickerDialog, requestHeader, null, null, 6, null);
        return Unit.INSTANCE;
    }

    public PickerResultForwarder(TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog) {
        super(1);
        this.dialog = trafficInformationDateTimePickerDialog;
    }
}
