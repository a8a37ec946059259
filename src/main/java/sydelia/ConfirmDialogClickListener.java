/*
 * Runs when the dialog button it is attached to is clicked. It builds a RouteUseSection from the
 * fragment's input arguments (operation, departure node, line, destination, line colour), the
 * selected station, and the list model's time and move type. It then sends the fragment to the
 * total navigation top screen with that section. The move type is first mapped onto a
 * TransferMethod by its ordinal.
 */
package sydelia;

import android.content.DialogInterface;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.threeten.bp.ZonedDateTime;

import route3.TransferMethod;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final StopLocationResult.Station station;
    public final SydeLiaListUiModel listUiModel;
    public final SydeLiaFragment sydeLiaFragment;

    public ConfirmDialogClickListener(SydeLiaFragment sydeLiaFragment, StopLocationResult.Station station, SydeLiaListUiModel listUiModel) {
        this.sydeLiaFragment = sydeLiaFragment;
        this.station = station;
        this.listUiModel = listUiModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SydeLiaFragment this$0 = this.sydeLiaFragment;
        StopLocationResult.Station station = this.station;
        SydeLiaListUiModel listUiModel = this.listUiModel;
        KProperty<Object>[] kPropertyArr = SydeLiaFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(station, "$station");
        Intrinsics.checkNotNullParameter(listUiModel, "$listUiModel");
        // stationTime is the departure time of the station at the list's departure position, fixed
        // when SydeLiaListUiModel was built.
        ZonedDateTime stationTime = listUiModel.stationTime;
        String operationId = this$0.getInputArg().input.getOperationId();
        // The departure node supplies both the id and the name of the section start. The selected
        // station supplies its own code and name.
        String id = this$0.getInputArg().input.getDepartureNode().getId();
        String stationCode = station.stationCode;
        String name = this$0.getInputArg().input.getDepartureNode().getName();
        String name2 = station.name;
        String lineName = this$0.getInputArg().input.getLineName();
        String operationLongName = this$0.getInputArg().input.getOperationLongName();
        String destinationName = this$0.getInputArg().input.getDestinationName();
        MoveType moveType = listUiModel.moveType;
        TransferMethod transferMethod = null;
        // The mapping goes by ordinal, so reordering the MoveType constants changes the result. A
        // null move type, ordinals 10 and 11, and any ordinal above 18 all leave transferMethod
        // null.
        if (moveType != null) {
            switch (moveType.ordinal()) {
                case 0:
                case 1:
                    transferMethod = TransferMethod.AIRPLANE;
                    break;
                case 2:
                    transferMethod = TransferMethod.BULLET_TRAIN;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    transferMethod = TransferMethod.EXPRESS_TRAIN;
                    break;
                case 8:
                case 9:
                    transferMethod = TransferMethod.TRAIN;
                    break;
                case 12:
                case 13:
                    transferMethod = TransferMethod.FERRY;
                    break;
                case 14:
                case 15:
                case 17:
                case 18:
                    transferMethod = TransferMethod.BUS;
                    break;
                case 16:
                    transferMethod = TransferMethod.EXPRESS_BUS;
                    break;
            }
        }
        // Arguments are positional in this order: time, operation id, departure id, station code,
        // departure name, station name, line name, operation long name, destination name, transfer
        // method, line colour text and a final null.
        RouteUseSection section = new RouteUseSection(stationTime, operationId, id, stationCode, name, name2, lineName, operationLongName, destinationName, transferMethod, this$0.getInputArg().input.getLineColorText(), null);
        TotalnaviTopInputArg.UseSection useSection = new TotalnaviTopInputArg.UseSection(section);
        // Navigation goes through the fragment's sendWithOptions with null options, carrying the
        // use section as the argument of TotalnaviTopNavigation.
        this$0.sendWithOptions(this$0, null, new TotalnaviTopNavigation(useSection));
    }
}
