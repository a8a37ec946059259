/*
 * Hosts the timetable screens, choosing one from the intent action. The static factories build
 * show-timetable intents from a request parameter, a widget setting or a bookmark id, while other
 * screens send actions such as the line list. On first creation showFragment reads the extras,
 * picks the fragment that matches the action and its extras, and places it under the tag
 * "timetable_fragment"; the stop-station action instead starts SydeLiaActivity. The node type read
 * from the intent is kept in a field for getNodeType.
 */
package com.sysazo.view.timetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.sysazo.infrastructure.database.model.TimetableWidgetSettingModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.RouteSearchParameter;
import com.sysazo.view.routesearch.model.SpecifiedTrainData;
import com.sysazo.view.routesearch.model.TransferMethod;
import com.sysazo.view.routesearch.model.mocha.TransportMocha;
import com.sysazo.view.sydelia.SydeLiaActivity;
import com.sysazo.view.timetable.ui.fragment.RealTimeBusFragment;
import com.sysazo.view.timetable.ui.fragment.TimetableFragment2;

import core.app.view.base.activity.BaseActivity;

/**
 * 時刻表関連の画面を表示するActivity.
 */
public class TimetableActivity extends BaseActivity {

    /**
     * Stays null after recreation, because showFragment runs only on first creation, and also
     * stays null when the intent carries no node type.
     */
    private NodeType nodeType = null;

    /**
     * Each constant pairs a node code string with a hint string resource. BUSSTOP and
     * SHUTTLE_BUSSTOP_ONLY share both the code and the hint, and differ only as constants.
     */
    public enum NodeType {
        STATION("station", R.string.timetable_select_line_hint_station),
        BUSSTOP("busstop", R.string.timetable_select_line_hint_bus),
        SHUTTLE_BUSSTOP_ONLY("busstop", R.string.timetable_select_line_hint_bus),
        PORT("port", R.string.timetable_select_line_hint_port),
        AIRPORT("airport", R.string.timetable_select_line_hint_airport);

        public String code;
        public int hintResId;

        NodeType(final String code, final int hintResId) {
            this.code = code;
            this.hintResId = hintResId;
        }
    }

    public static Intent newIntent(final Context context, TimetableRequestParam param) {
        return new Intent(context, TimetableActivity.class)
                .setAction("action_show_timetable")
                .putExtra("intent_extra_key_timetable_reqparam", param);
    }

    /**
     * A null setting still yields an intent, carrying a default-constructed request param. The
     * flags start a new task and clear any existing one, so this timetable becomes the only
     * activity in the task.
     */
    public static Intent newIntentFromWidget(final Context context, final TimetableWidgetSettingModel timetableWidgetSettingModel) {
        TimetableRequestParam requestParam = new TimetableRequestParam();
        if (timetableWidgetSettingModel != null) {
            requestParam.stationNodeId = timetableWidgetSettingModel.getStationNodeId();
            requestParam.stationName = timetableWidgetSettingModel.getStationName();
            requestParam.stationNameRuby = timetableWidgetSettingModel.getStationNameRuby();
            requestParam.railId = timetableWidgetSettingModel.getRailId();
            requestParam.railName = timetableWidgetSettingModel.getRailName();
            requestParam.railColor = timetableWidgetSettingModel.getRailColor();
            requestParam.upDown = timetableWidgetSettingModel.getUpDown();
            requestParam.destinationName = timetableWidgetSettingModel.getDestinationName();
        }

        Intent intent = new Intent(context, TimetableActivity.class);
        intent.setAction("action_show_timetable");
        intent.putExtra("intent_extra_key_timetable_reqparam", requestParam);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Only the bookmark id is set, and showFragment checks it before the history id and the
     * request param.
     */
    public static Intent newBookmarkIntent(final Context context, final int bookmarkId) {
        final Intent intent = new Intent(context, TimetableActivity.class);
        intent.setAction("action_show_timetable");
        intent.putExtra("intent_extra_bookmark_key", bookmarkId);
        return intent;
    }

    private void showFragment(@NonNull final Intent intent) {
        final String action = intent.getAction();
        final String nodeId = intent.getStringExtra("intent_extra_node_id");
        final String nodeName = intent.getStringExtra("intent_extra_node_name");
        final String dateTime = intent.getStringExtra("intent_extra_datetime");
        final String dayType = intent.getStringExtra("intent_extra_day_type");
        String railId = intent.getStringExtra("intent_extra_rail_id");
        this.nodeType = (NodeType) intent.getSerializableExtra("intent_extra_node_type");
        final String selvoNexType = intent.getStringExtra("intent_extra_rail_map_type");
        // -1 marks a missing bookmark or history id, so an id of -1 is treated as absent.
        final int bookmarkId = intent.getIntExtra("intent_extra_bookmark_key", -1);
        final int historyId = intent.getIntExtra("intent_extra_history_key", -1);
        final boolean isFromRoute = intent.getBooleanExtra("intent_extra_is_from_route", false);
        final TransferMethod transferMethod = (TransferMethod) intent.getSerializableExtra("intent_extra_transfer_method");

        Fragment fragment = null;

        // The line list needs a non-empty node id; with an empty one no branch matches and the
        // container stays empty.
        if (TextUtils.equals(action, "action_show_line_list") && !TextUtils.isEmpty(nodeId)) {
            fragment = LineListFragment.newInstance(nodeId, nodeName, dateTime, dayType, railId, selvoNexType, nodeType);
        } else if (TextUtils.equals(action, "action_show_timetable")) {
            // The order is bookmark id, then history id, then request param. For example, an
            // intent with bookmark 3 and a request param opens saved entry 3 and ignores the
            // param. true is passed for a bookmark id and false for a history id.
            if (bookmarkId != -1) {
                fragment = TimetableFragment2.newInstanceFromSaved(bookmarkId, true);
            } else if (historyId != -1) {
                fragment = TimetableFragment2.newInstanceFromSaved(historyId, false);
            } else {
                final TimetableRequestParam timetableParam = (TimetableRequestParam) intent.getSerializableExtra("intent_extra_key_timetable_reqparam");
                if (timetableParam != null) {
                    fragment = TimetableFragment2.newInstance(timetableParam, isFromRoute, transferMethod);
                }
            }
        } else if (TextUtils.equals(action, "action_show_stop_station_list")) {
            // This action adds no fragment here; it opens SydeLiaActivity on top and leaves this
            // container empty.
            SydeLiaParam sydeLiaParam = (SydeLiaParam) intent.getSerializableExtra("intent_extra_key_sydelia_reqparam");
            if (sydeLiaParam != null) {
                startActivity(SydeLiaActivity.newIntent(this, sydeLiaParam, transferMethod));
            }
        } else if (TextUtils.equals(action, "action_show_real_time_bus")) {
            final TransportMocha transportMocha = (TransportMocha) intent.getSerializableExtra("intent_extra_transport_data");
            // Unlike the other branches, a missing transport extra still creates the fragment,
            // passing null.
            fragment = RealTimeBusFragment.newInstance(transportMocha);
        } else if (TextUtils.equals(action, "action_show_specified_get_off_list")) {
            RouteSearchParameter routeSearchParam = (RouteSearchParameter) intent.getSerializableExtra("intent_extra_key_route_search_param");
            TimetableRequestParam timetableParam = (TimetableRequestParam) intent.getSerializableExtra("intent_extra_key_timetable_reqparam");
            SpecifiedTrainData trainData = (SpecifiedTrainData) intent.getSerializableExtra("intent_extra_key_specified_train_param");
            // The route param and train data may be null; only the timetable param is required for
            // this fragment.
            if (timetableParam != null) {
                fragment = TimetableFragment2.newSpecifiedTrainInstance(timetableParam, routeSearchParam, trainData, isFromRoute, transferMethod);
            }
        }

        // A null fragment, from an unknown action or a missing required extra, leaves the
        // container empty.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, "timetable_fragment")
                    .commit();
        }
    }

    public NodeType getNodeType() {
        return nodeType;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();
        // Only on first creation is the intent read; after recreation the restored fragment stays
        // as it was.
        if (savedInstanceState == null) {
            showFragment(getIntent());
        }
    }
}
