/*
 * Sends the station chosen at a list position as the endpoint result of the SydeLia add screen. It
 * first checks whether the view model's input is a Departure or an Arrival. It then compares the
 * position with the opposite end's position to get a direction string and the ids of the stations
 * strictly between the two. The chosen RubyNode is wrapped in a NodeEndpoint with those values and
 * sent from the fragment. Any other input type throws.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddSydeLiaFragment;
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg;

import java.util.ArrayList;
import java.util.List;

import app.fragment.result.FragmentKeyedSender;
import app.map.layer.CommonUtils;
import app.navigation.result.NodeEndpoint;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SydeLiaSelectionAction extends Lambda implements Function0 {
    public final AreaRideRecordAddSydeLiaFragment fragment;
    /**
     * Index into the view model's stopStations list; it must be in range, or List.get throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    @Override
    public final Object invoke() {
        final AreaRideRecordAddSydeLiaFragment fragment = this.fragment;
        final AreaRideRecordAddSydeLiaViewModel viewModel = fragment.getViewModel();
        final int pos = this.position;
        final AreaRideRecordAddSydeLiaInputArg input = viewModel.input;
        final NodeEndpoint node;
        if (input instanceof AreaRideRecordAddSydeLiaInputArg.Departure) {
            final RubyNode stop = (RubyNode) ((List) CommonUtils.requireValue(viewModel.stopStations)).get(pos);
            String direction = null;

            // For a departure, a position before the end station gives "down" and one after it
            // gives "up". Equal positions or a missing end position leave direction null.
            final Number endStationPosition = viewModel.input.getEndStationPosition();
            if (endStationPosition != null) {
                final int n = endStationPosition.intValue();

                if (pos != n) {
                    if (pos < n) {
                        direction = "down";
                    } else {
                        direction = "up";
                    }
                }
            }
            final Number endStationPosition2 = viewModel.input.getEndStationPosition();
            List pass = null;
            // pass holds the ids strictly between the two positions and never includes either end;
            // it stays null when the positions match or the end is unknown.
            if (endStationPosition2 != null) {
                final int lastStationPosition = endStationPosition2.intValue();
                if (pos != lastStationPosition) {
                    if (pos < lastStationPosition) {
                        final Iterable<RubyNode> stations = (Iterable<RubyNode>) CommonUtils.requireValue(viewModel.stopStations);
                        // A fresh id list is built from stopStations on each call, and the subList
                        // taken below is a view backed by that new list.
                        final ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
                        for (RubyNode station : stations) {
                            names.add(station.id);
                        }
                        // For example, pos 2 with end 5 yields the ids at indices 3 and 4;
                        // adjacent positions such as 4 and 5 yield an empty list.
                        pass = names.subList(pos + 1, lastStationPosition);
                    } else {
                        final Iterable<RubyNode> stations = (Iterable<RubyNode>) CommonUtils.requireValue(viewModel.stopStations);
                        final ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
                        for (RubyNode station : stations) {
                            names.add(station.id);
                        }
                        // For example, pos 5 with end 2 yields the ids at indices 3 and 4, the
                        // same span reached from the other side.
                        pass = names.subList(lastStationPosition+1, pos);
                    }
                }

            }
            node=new NodeEndpoint.Departure(stop,pos,direction,pass);
        } else {
            if (input instanceof AreaRideRecordAddSydeLiaInputArg.Arrival) {
                final RubyNode stop = (RubyNode) ((List) CommonUtils.requireValue(viewModel.stopStations)).get(pos);
                String direction = null;

                // Arrival mirrors the departure rule: a position before the start station gives
                // "up" and one after it gives "down".
                final Number startStationPosition = viewModel.input.getStartStationPosition();
                if (startStationPosition != null) {
                    final int n = startStationPosition.intValue();

                    if (pos != n) {
                        if (pos < n) {
                            direction = "up";
                        } else {
                            direction = "down";
                        }
                    }
                }
                final Number startStationPosition2 = viewModel.input.getStartStationPosition();
                List pass = null;
                if (startStationPosition2 != null) {
                    final int n = startStationPosition2.intValue();
                    if (pos != n) {
                        if (pos < n) {
                            final Iterable<RubyNode> stations = (Iterable<RubyNode>) CommonUtils.requireValue(viewModel.stopStations);
                            final ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
                            for (RubyNode station : stations) {
                                names.add(station.id);
                            }
                            pass = names.subList(pos + 1, n);
                        } else {
                            final Iterable<RubyNode> stations = (Iterable<RubyNode>) CommonUtils.requireValue(viewModel.stopStations);
                            final ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
                            for (RubyNode station : stations) {
                                names.add(station.id);
                            }
                            // For example, start 3 with chosen pos 6 gives direction "down" and
                            // pass ids at indices 4 and 5.
                            pass = names.subList(n + 1, pos);
                        }
                    }
                }
                node=new NodeEndpoint.Arrival(stop,pos,direction,pass);
            } else {
                // Reached only when input is neither a Departure nor an Arrival.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Runs only after a node was built, so an exception above means no result is sent.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, node, null, false, null, 14, null);
        return Unit.INSTANCE;
    }

    public SydeLiaSelectionAction(AreaRideRecordAddSydeLiaFragment fragment, int position) {
        super(0);
        this.fragment = fragment;
        this.position=position;
    }
}
