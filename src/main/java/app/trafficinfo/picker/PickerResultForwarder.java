package app.trafficinfo.picker;

import app.fragment.result.FragmentKeyedSender;
import bo.RequestHeader;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;
import coroutines.Intrinsics;
import h20.Unit;
import s20.Function1;
import t20.Lambda;

/**
 * Sends the received RequestHeader back as the picker dialog's fragment result. The dialog is both
 * the sender and the source.
 */
public final class PickerResultForwarder extends Lambda implements Function1 {
    public final TrafficInformationDateTimePickerDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        RequestHeader requestHeader = (RequestHeader) obj;
        Intrinsics.S(requestHeader, "it");
        TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog = dialog;
        // Only the header is supplied. The other arguments are left at their defaults.
        FragmentKeyedSender.SendHelper.sendResult(trafficInformationDateTimePickerDialog, trafficInformationDateTimePickerDialog, requestHeader, null, null, 6, null);
        return Unit.a;
    }

    public PickerResultForwarder(TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog) {
        super(1);
        this.dialog = trafficInformationDateTimePickerDialog;
    }
}
