/*
 * Builds the pages of the station selection pager from one pager input. Page 0 is the stop station
 * fragment, and page 1 selects a station for the input's own side. Arrival input alone gets a
 * third page, a further Arrival selection. Departure input therefore gives pages 0 and 1, and
 * Arrival input gives pages 0, 1 and 2.
 */
package app.moverecord.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationPagerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSydeLiaInputArg;

import androidx.core.os.BundleKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class MoveRecordEditSelectStationPagerAdapter extends FragmentStateAdapter {
    public static final Companion Companion = new Companion();
    public final MoveRecordEditSelectStationPagerInputArg input;

    public MoveRecordEditSelectStationPagerAdapter(Fragment fragment, MoveRecordEditSelectStationPagerInputArg moveRecordEditSelectStationPagerInputArg) {
        super(fragment);
        this.input = moveRecordEditSelectStationPagerInputArg;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        // Example: Arrival gives 3, so FragmentStateAdapter asks for positions 0 to 2. Any other
        // input, Departure included, gives 2.
        return this.input instanceof MoveRecordEditSelectStationPagerInputArg.Arrival ? 3 : 2;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        Fragment companion;
        // Page 0 edits the stop station, the other pages select a station.
        if (position == 0) {
            Object sydeLiaArg;
            // Input that is neither Departure nor Arrival throws NoWhenBranchMatchedException
            // here, and likewise on page 1.
            if (this.input instanceof MoveRecordEditSelectStationPagerInputArg.Departure) {
                sydeLiaArg = new MoveRecordEditSydeLiaInputArg.Departure(this.input.getSydeLiaParameter());
            } else if (this.input instanceof MoveRecordEditSelectStationPagerInputArg.Arrival) {
                sydeLiaArg = new MoveRecordEditSydeLiaInputArg.Arrival(this.input.getSydeLiaParameter());
            } else {
                throw new NoWhenBranchMatchedException();
            }
            companion = new MoveRecordEditSydeLiaFragment();
            // This page's argument is passed in the fragment's arguments bundle under this key,
            // not through a newInstance factory as pages 1 and 2 are.
            companion.setArguments(BundleKt.bundleOf(new Pair<>("key_move_record_edit_stop_station_input_arg", sydeLiaArg)));
            return companion;
        } else if (position == 1) {
            MoveRecordEditSelectStationInputArg selectStationArg;
            if (this.input instanceof MoveRecordEditSelectStationPagerInputArg.Departure) {
                selectStationArg = new MoveRecordEditSelectStationInputArg.Departure(this.input.getLocation(), this.input.getStartNodeId());
            } else if (this.input instanceof MoveRecordEditSelectStationPagerInputArg.Arrival) {
                // The Arrival page 1 uses the end node id with the flag false. Page 2 below uses
                // the start node id with the flag true.
                selectStationArg = new MoveRecordEditSelectStationInputArg.Arrival(this.input.getLocation(), this.input.getEndNodeId(), false);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            companion = MoveRecordEditSelectStationFragment.Companion.newInstance(selectStationArg);
        } else {
            // Reached for any position above 1, which with the item count means position 2 of an
            // Arrival pager. The argument is built without checking the input type.
            MoveRecordEditSelectStationInputArg.Arrival arrival = new MoveRecordEditSelectStationInputArg.Arrival(this.input.getLocation(), this.input.getStartNodeId(), true);
            companion = MoveRecordEditSelectStationFragment.Companion.newInstance(arrival);
        }
        return companion;
    }

    public static final class Companion {
    }
}
