/*
 * Passes each incoming request header to the keyed-result helper, with the picker dialog supplied
 * as both leading arguments, so the dialog emits the header as its result. The helper's optional
 * parameters are not set and fall back to their defaults.
 */
package app.trafficinfo.picker;

import app.fragment.result.FragmentKeyedSender;
import com.sysazo.local.sysazo.network.request.RequestHeader;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickerResultForwarderAlt extends Lambda implements Function1 {
    /**
     * Captured dialog through which every header is sent.
     */
    public final TrafficInformationDateTimePickerDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        RequestHeader requestHeader = (RequestHeader) obj;
        // A null header throws at this check, so no result goes out.
        Intrinsics.checkNotNullParameter(requestHeader, "it");
        TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog = dialog;
        // The header is the only value passed besides the dialog; the nulls leave the optional
        // parameters to the helper.
        FragmentKeyedSender.FragmentSendHelper.sendResultWithKey$default(trafficInformationDateTimePickerDialog, trafficInformationDateTimePickerDialog, requestHeader, null, null, 6, null);
        return Unit.INSTANCE;
    }

    public PickerResultForwarderAlt(TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog) {
        super(1);
        this.dialog = trafficInformationDateTimePickerDialog;
    }
}
