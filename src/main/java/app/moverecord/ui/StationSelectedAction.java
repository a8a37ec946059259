/*
 * A callback run when a station node is chosen on the station selection screen. It reads the
 * fragment's input argument to tell whether a departure or an arrival is being chosen. It then
 * builds the matching PlaceEndpoint from the node's location, code, name and address and sends it
 * back through the keyed-sender helper. Argument types other than Departure and Arrival send
 * nothing.
 */
package app.moverecord.ui;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationInputArg;

import app.fragment.result.FragmentKeyedSender;
import app.navigation.result.PlaceEndpoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StationSelectedAction extends Lambda<Unit> implements Function0<Unit> {

    public final MoveRecordEditSelectStationFragment $this_StationSelectedAction;
    public final Poi.Node $this_runCatching;

    public StationSelectedAction(MoveRecordEditSelectStationFragment moveRecordEditSelectStationFragment, Poi.Node node) {
        super(0);
        this.$this_StationSelectedAction = moveRecordEditSelectStationFragment;
        this.$this_runCatching = node;
    }

    @Override
    public final Unit invoke() {
        MoveRecordEditSelectStationFragment fragment = this.$this_StationSelectedAction;
        // Uses property reference index 0, the same one the fragment uses for its own input
        // argument.
        MoveRecordEditSelectStationInputArg inputArg = (MoveRecordEditSelectStationInputArg) fragment.inputArgDelegate.getValue(fragment, MoveRecordEditSelectStationFragment.propertyDelegates[0]);
        if (inputArg instanceof MoveRecordEditSelectStationInputArg.Departure) {
            MoveRecordEditSelectStationFragment departureFragment = this.$this_StationSelectedAction;
            Poi.Node node = this.$this_runCatching;
            NTGeoLocation location = node.location;
            // An endpoint requires a location. A node without one throws IllegalArgumentException,
            // and no result is sent.
            if (location == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Code, name and address are passed on exactly as read, with no null check.
            String code = node.code;
            String name = node.name;
            String address = node.addressName;
            PlaceEndpoint.Departure departure = new PlaceEndpoint.Departure(location, code, name, address);
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(departureFragment, departureFragment, departure, null, false, null, 14, null);
        } else if (inputArg instanceof MoveRecordEditSelectStationInputArg.Arrival) {
            MoveRecordEditSelectStationFragment arrivalFragment = this.$this_StationSelectedAction;
            Poi.Node node = this.$this_runCatching;
            NTGeoLocation location = node.location;
            if (location == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            String code = node.code;
            String name = node.name;
            String address = node.addressName;
            PlaceEndpoint.Arrival arrival = new PlaceEndpoint.Arrival(location, code, name, address);
            // The result goes out with the same helper defaults as in the departure case.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(arrivalFragment, arrivalFragment, arrival, null, false, null, 14, null);
        }
        return Unit.INSTANCE;
    }
}
