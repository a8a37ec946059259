/*
 * Hosts a RailDownFragment and, as a SelectionActivity, receives a selected node through
 * onNodeSelected. That method turns the node into a line-list intent for TimetableActivity,
 * carrying its id, name, rail id and a mapped node type, and starts that activity without
 * finishing this one.
 */
package com.sysazo.view.timetable;

import android.content.Intent;
import android.os.Bundle;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.timetable.ui.fragment.RailDownFragment;

import core.app.view.selection.NodeInfo;
import core.app.view.selection.SelectionActivity;

/**
 * 鉄道の時刻表を辿る画面を表示し、選択された地点の路線一覧を開くActivity.
 */
public class TimetableRailDownActivity extends SelectionActivity {

    @Override
    public void onNodeSelected(final NodeInfo nodeInfo) {
        final Intent intent = new Intent(this, TimetableActivity.class);
        intent.setAction("action_show_line_list");
        intent.putExtra("intent_extra_node_id", nodeInfo.nodeId);
        intent.putExtra("intent_extra_node_name", nodeInfo.nodeName);
        intent.putExtra("intent_extra_rail_id", nodeInfo.railId);
        // "station", "port" and "airport" must match exactly, while any type containing "busstop"
        // maps to BUSSTOP except exactly "shuttle_busstop". That type, like a null or unmatched
        // one, gets no extra, so TimetableActivity reads a null node type. SHUTTLE_BUSSTOP_ONLY is
        // never chosen here.
        if (nodeInfo.nodeType != null) {
            if (nodeInfo.nodeType.equals("station")) {
                intent.putExtra("intent_extra_node_type", TimetableActivity.NodeType.STATION);
            } else if (nodeInfo.nodeType.contains("busstop") && !"shuttle_busstop".equals(nodeInfo.nodeType)) {
                intent.putExtra("intent_extra_node_type", TimetableActivity.NodeType.BUSSTOP);
            } else if (nodeInfo.nodeType.equals("port")) {
                intent.putExtra("intent_extra_node_type", TimetableActivity.NodeType.PORT);
            } else if (nodeInfo.nodeType.equals("airport")) {
                intent.putExtra("intent_extra_node_type", TimetableActivity.NodeType.AIRPORT);
            }
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        if (savedInstanceState == null) {
            RailDownFragment fragment = RailDownFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
