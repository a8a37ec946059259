/*
 * Picks which timetable screen to show from the launching intent's action and extras. onCreate
 * calls showFragment only on a fresh start. showFragment reads all extras up front, chooses one
 * fragment by action, and puts it in the content area under "timetable_fragment". It also stores
 * the node type that getNodeType hands out later. An unknown action, or a missing required extra,
 * leaves the screen without a fragment.
 */
package com.sysazo.ui.timetable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.routesearch.model.RouteSearchParameter;
import com.sysazo.ui.routesearch.model.SpecifiedTrainData;
import com.sysazo.ui.routesearch.model.mocha.TransportMocha;
import com.sysazo.ui.timetable.view.fragment.RealTimeBusFragment;
import com.sysazo.ui.timetable.view.fragment.SydeLiaFragment;
import com.sysazo.ui.timetable.view.fragment.TimetableFragment;

/**
 * 時刻表のメイン画面<br>
 * Intentが渡されることが前提<br>
 */
public class TimetableActivity extends BaseActivity {

    /**
     * ノードのタイプを表すenum
     */
    public enum NodeType {

        /**
         * 駅
         */
        STATION("station"),

        /**
         * バス停
         */
        BUSSTOP("busstop");

        public String value;

        private NodeType(String value) {
            this.value = value;
        }
    }

    /**
     * Stays null when the intent has no node type, and also after recreation, because showFragment
     * is skipped then.
     */
    private NodeType nodeType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the shown fragment, so only the first
        // creation builds one.
        if (savedInstanceState == null) {
            showFragment(getIntent());
        }
    }

    private void showFragment(Intent intent) {
        Fragment content = null;
        final String intentAction = intent.getAction();
        final String nodeId = intent.getStringExtra("intent_extra_node_id");
        final String railId = intent.getStringExtra("intent_extra_rail_id");
        nodeType = (NodeType) intent.getSerializableExtra("intent_extra_node_type");
        final String mapType = intent.getStringExtra("intent_extra_rail_map_type");
        // -1 marks a key that was not supplied. The timetable branch tries the bookmark key first,
        // then the history key.
        final int bookmarkKey = intent.getIntExtra("intent_extra_bookmark_key", -1);
        final int historyKey = intent.getIntExtra("intent_extra_history_key", -1);

        // The line list needs a non-empty node id. With this action and an empty id, no later
        // branch matches the action either, so nothing is shown.
        if (TextUtils.equals(intentAction, "action_show_line_list")
                && !TextUtils.isEmpty(nodeId)) {
            content = LineListFragment.newInstance(nodeId, null, null, railId, mapType);

        } else if (TextUtils.equals(intentAction, "action_show_timetable")) {
            // For example, bookmarkKey 5 with historyKey 3 gives newInstance(5, true), where true
            // marks a bookmark key and false a history key. The request param is read only when
            // both keys are -1.
            if (bookmarkKey != -1) {
                content = TimetableFragment.newInstance(bookmarkKey, true);
            } else if (historyKey != -1) {
                content = TimetableFragment.newInstance(historyKey, false);
            } else {
                TimetableRequestParam param
                        = (TimetableRequestParam) intent.getSerializableExtra("intent_extra_key_timetable_reqparam");
                if (param != null) {
                    content = TimetableFragment.newInstance(param);
                }
            }

        } else if (TextUtils.equals(intentAction, "action_show_stop_station_list")) {
            SydeLiaRequestParam param
                    = (SydeLiaRequestParam) intent.getSerializableExtra("intent_extra_key_sydelia_reqparam");
            if (param != null) {
                content = SydeLiaFragment.newInstance(param);
            }

        } else if (TextUtils.equals(intentAction, "action_show_real_time_bus")) {
            final TransportMocha transport = (TransportMocha) intent.getSerializableExtra("intent_extra_transport_data");
            // Unlike the other branches, this one passes the transport even when the extra is
            // missing and the value is null.
            content = RealTimeBusFragment.newInstance(transport);

        } else if (TextUtils.equals(intentAction, "action_show_specified_get_off_list")) {
            final RouteSearchParameter routeSearchParameter = (RouteSearchParameter) intent
                    .getSerializableExtra("intent_extra_key_route_search_param");
            final TimetableRequestParam param = (TimetableRequestParam) intent
                    .getSerializableExtra("intent_extra_key_timetable_reqparam");
            final SpecifiedTrainData trainData = (SpecifiedTrainData) intent
                    .getSerializableExtra("intent_extra_key_specified_train_param");

            // The route parameter and the train data may be null; only the timetable request param
            // must be present.
            if (param != null) {
                content = TimetableFragment.newInstance(param, routeSearchParameter, trainData);
            }
        }

        if (content != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, content, "timetable_fragment")
                    .commit();
        }
    }

    public NodeType getNodeType() {
        return nodeType;
    }

}
