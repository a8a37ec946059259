/*
 * Hosts the transfer route-search screen and fills the RouteSearchParameter that its base activity
 * provides. createIntent carries departure and arrival names, a date-time and a Basis.
 * createSelvoNexIntent carries only the START_RAIL_MAP flag. onCreate copies the Intent values
 * into the parameter, then on first creation installs TransferTopFragment with that flag. Station
 * picking is a two-step exchange: showFragment stacks a StationSelectFragment over the screen for
 * one SpotType, and setStationParam writes the chosen station into the matching slot of the
 * parameter.
 */
package com.sysazo.ui.routesearch.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.sysazo.core.database.access.DatabaseOpener;
import com.sysazo.database.helper.LocalStationDbHelper;
import com.sysazo.database.model.StationInfoValue;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity;
import com.sysazo.ui.routesearch.StationSelectFragment;
import com.sysazo.ui.routesearch.model.Basis;
import com.sysazo.ui.routesearch.model.RouteSearchParameter;

public class TransferTopActivity extends RouteSearchBaseActivity {

    public static Intent createIntent(Context context, String from, String to, String dateTime, Basis basis) {
        Intent intent = new Intent();
        intent.setClass(context, TransferTopActivity.class);
        intent.putExtra(Key.DEPARTURE_NAME, from);
        intent.putExtra(Key.ARRIVAL_NAME, to);
        intent.putExtra(Key.DATE_TIME, dateTime);
        intent.putExtra(Key.BASIS, basis);
        return intent;
    }

    public static Intent createSelvoNexIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TransferTopActivity.class);
        intent.putExtra(Key.START_RAIL_MAP, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);

        boolean startSelvoNex = false;
        if (getIntent() != null) {
            // Runs on every creation, including recreation with saved state, so the Intent values
            // are written into the parameter again each time.
            applyIntentArguments();
            startSelvoNex = getIntent().getBooleanExtra(Key.START_RAIL_MAP, false);
        }
        if (savedInstanceState == null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            final Fragment fragment = TransferTopFragment.newInstance(startSelvoNex);
            // The string tag lets the fragment be looked up later with findFragmentByTag.
            transaction.replace(R.id.transfer_container, fragment, "com.sysazo.ui.routesearch.transfer.TransferTopFragment");
            transaction.commit();
        }
    }

    public void showFragment(SpotType spotType, Fragment targetFragment) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        final Fragment fragment = StationSelectFragment.newInstance(spotType);
        // Gives the selector a reference to the requesting fragment, with request code 0, which it
        // can reach through getTargetFragment.
        fragment.setTargetFragment(targetFragment, 0);
        // Uses add rather than replace, so the fragment below stays in the container. Because of
        // the back-stack entry, Back removes the selector and shows that fragment again.
        transaction.add(R.id.transfer_container, fragment);
        transaction.addToBackStack(null);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    public void setStationParam(SpotType spotType, StationInfoValue station) {
        RouteSearchParameter param = getRouteSearchParameter();
        // Both the display name and the node id are overwritten together. A SpotType with no case
        // here leaves the parameter unchanged.
        switch (spotType) {
            case DEPARTURE:
                param.mDepartureParam.name = station.getNodeName();
                param.mDepartureParam.node = station.getNodeId();
                break;

            case ARRIVAL:
                param.mArrivalParam.name = station.getNodeName();
                param.mArrivalParam.node = station.getNodeId();
                break;

            case VIA1:
                param.mVia1Param.name = station.getNodeName();
                param.mVia1Param.node = station.getNodeId();
                break;

            case VIA2:
                param.mVia2Param.name = station.getNodeName();
                param.mVia2Param.node = station.getNodeId();
                break;

            case VIA3:
                param.mVia3Param.name = station.getNodeName();
                param.mVia3Param.node = station.getNodeId();
                break;
        }
    }

    private void applyIntentArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            RouteSearchParameter param = getRouteSearchParameter();

            String departureName = intent.getStringExtra(Key.DEPARTURE_NAME);
            // A missing or empty name leaves the existing departure values as they were. A name
            // with no matching station keeps the name but sets node to null: a name that no
            // station matches gives name set to that text and node null.
            if (!TextUtils.isEmpty(departureName)) {
                param.mDepartureParam.name = departureName;
                param.mDepartureParam.node = findStation(departureName) != null ? findStation(departureName).getNodeId() : null;
            }

            String arrivalName = intent.getStringExtra(Key.ARRIVAL_NAME);
            if (!TextUtils.isEmpty(arrivalName)) {
                param.mArrivalParam.name = arrivalName;
                param.mArrivalParam.node = findStation(arrivalName) != null ? findStation(arrivalName).getNodeId() : null;
            }

            // The date-time and the Basis are only overwritten when the Intent supplies a
            // non-empty string or a non-null value. Otherwise the parameter keeps its current
            // values.
            String dateTime = intent.getStringExtra(Key.DATE_TIME);
            if (!TextUtils.isEmpty(dateTime)) {
                param.mDateTime = dateTime;
            }

            Basis basis = (Basis) intent.getSerializableExtra(Key.BASIS);
            if (basis != null) {
                param.mBasis = basis;
            }
        }
    }

    /**
     * Opens the local station database through LocalStationDbHelper and runs a StationNameMatcher
     * query for the exact name given. Callers treat a null result as no station found.
     */
    private StationInfoValue findStation(String stationName) {
        LocalStationDbHelper stationInformationDaoHelper = new LocalStationDbHelper(this);
        StationInfoValue selectedStation = new DatabaseOpener(stationInformationDaoHelper).query(
                new StationNameMatcher(this, stationName));
        return selectedStation;
    }

    /**
     * Extra names shared by the factory methods and applyIntentArguments. Renaming one means the
     * writer and the reader must change together.
     */
    private class Key {
        static final String DEPARTURE_NAME = "args_departure_name";
        static final String ARRIVAL_NAME = "args_arrival_name";
        static final String DATE_TIME = "args_date_time";
        static final String BASIS = "args_basis";
        static final String START_RAIL_MAP = "start_rail_map";
    }
}
