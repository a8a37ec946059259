/*
 * Shows the station list in RailDownFragment. When a station is picked through the
 * MyStationActivity callback, it opens TimetableActivity with the line-list action and the
 * station's node and rail ids.
 */
package com.sysazo.ui.timetable;

import android.content.Intent;
import android.os.Bundle;

import com.sysazo.ui.mystation.MyStationActivity;
import com.sysazo.ui.mystation.MyStationItem;
import com.sysazo.ui.timetable.view.fragment.RailDownFragment;

/**
 * 時刻表：駅一覧のメイン画面<br>
 */
public class TimetableRailDownActivity extends MyStationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            RailDownFragment content = RailDownFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, content)
                    .commit();
        }
    }

    @Override
    public void onStationItemSelected(final MyStationItem item) {
        Intent intent = new Intent(this, TimetableActivity.class);
        // TimetableActivity builds the line list only when this action arrives with a non-empty
        // node id; if item.nodeId is empty it shows nothing.
        intent.setAction("action_show_line_list");
        intent.putExtra("intent_extra_node_id", item.nodeId);
        intent.putExtra("intent_extra_rail_id", item.railId);
        startActivity(intent);
    }

}
