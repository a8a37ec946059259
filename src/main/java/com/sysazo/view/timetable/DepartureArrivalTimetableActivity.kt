/*
 * Opens a timetable screen for one stop by passing the launch parameters into a TimetableFragment
 * placed in the common container. createIntent writes each parameter under its own key, and the
 * lazy properties read them back from the intent the first time onCreate touches them. Missing
 * values are replaced before they reach the fragment: strings become empty, the rail list becomes
 * empty and the node type becomes STATION. The search date and direction stay null.
 */
package com.sysazo.view.timetable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysazo.local.sysazo.R
import com.sysazo.view.timetable.fragment.departurearrival.NodeType
import com.sysazo.view.timetable.fragment.departurearrival.TimetableFragment
import lib.app.ui.base.activity.BaseActivity
import java.util.ArrayList

/**
 * 時刻表アクティビティ
 */
class DepartureArrivalTimetableActivity : BaseActivity() {

    // 駅ID
    private val nodeId by lazy {
        // Null when the extra is absent; onCreate then passes an empty string.
        intent.getStringExtra(INTENT_KEY_NODE_ID)
    }

    // 出発駅
    private val startName by lazy {
        intent.getStringExtra(INTENT_KEY_START_NAME)
    }

    // rail_idList
    private val railIdList by lazy {
        // Stored as an ArrayList by createIntent; a missing extra, or one that is not a List,
        // yields null, and onCreate substitutes an empty list.
        intent.getSerializableExtra(INTENT_KEY_RAIL_ID_LIST) as? List<String>
    }

    // 到着駅ID
    private val torveRaId by lazy {
        intent.getStringExtra(INTENT_KEY_ARRIVAL_NODE_ID)
    }

    // 到着駅名
    private val goalName by lazy {
        intent.getStringExtra(INTENT_KEY_GOAL_NAME)
    }

    // 地点種別
    private val nodeType by lazy {
        // Defaults to STATION when the extra is missing, for example in an intent built without
        // createIntent.
        intent.getSerializableExtra(INTENT_KEY_NODE_TYPE) as? NodeType.NodeTypeValue
                ?: NodeType.NodeTypeValue.STATION
    }

    // 検索日時
    private val searchDate by lazy {
        intent.getStringExtra(INTENT_KEY_SEARCH_DATE)
    }

    // 海外かどうか
    private val isOtherCountry by lazy {
        // False when absent, matching the createIntent default.
        intent.getBooleanExtra(INTENT_KEY_IS_OTHER_COUNTRY, false)
    }

    // 方面
    private val direction by lazy {
        intent.getStringExtra(INTENT_KEY_DIRECTION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        setUpNavDrawer()
        setUpActionBar()
        // Only on first creation; on restore, the fragment manager brings back the existing
        // fragment.
        if (savedInstanceState == null) {
            val timetableFragment = TimetableFragment.create(nodeId ?: "", startName
                    ?: "", railIdList
                    ?: emptyList(), torveRaId ?: "", goalName ?: "", nodeType, searchDate, isOtherCountry, direction)

            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, timetableFragment).commit()
        }

    }

    companion object {
        private const val INTENT_KEY_NODE_ID: String = "intent_key_node_id"

        private const val INTENT_KEY_START_NAME: String = "intent_key_start_name"

        private const val INTENT_KEY_RAIL_ID_LIST: String = "intent_key_rail_id_list"

        private const val INTENT_KEY_ARRIVAL_NODE_ID: String = "intent_key_arrival_node_id"

        private const val INTENT_KEY_GOAL_NAME: String = "intent_key_goal_name"

        private const val INTENT_KEY_NODE_TYPE: String = "intent_key_node_type"

        private const val INTENT_KEY_SEARCH_DATE: String = "intent_key_search_date"

        private const val INTENT_KEY_IS_OTHER_COUNTRY: String = "intent_is_other_country"

        private const val INTENT_KEY_DIRECTION: String = "intent_direction"

        fun createIntent(context: Context,
                         nodeId: String,
                         startName: String,
                         railIdList: List<String>,
                         torveRaId: String,
                         goalName: String,
                         nodeType: NodeType.NodeTypeValue,
                         searchDate: String? = null,
                         isOtherCountry: Boolean = false,
                         direction: String? = null): Intent {
            // A null searchDate or direction is still put as an extra and read back as null.
            return Intent(context, DepartureArrivalTimetableActivity::class.java)
                    .putExtra(INTENT_KEY_NODE_ID, nodeId)
                    .putExtra(INTENT_KEY_START_NAME, startName)
                    .putExtra(INTENT_KEY_RAIL_ID_LIST, ArrayList(railIdList))
                    .putExtra(INTENT_KEY_ARRIVAL_NODE_ID, torveRaId)
                    .putExtra(INTENT_KEY_GOAL_NAME, goalName)
                    .putExtra(INTENT_KEY_NODE_TYPE, nodeType)
                    .putExtra(INTENT_KEY_SEARCH_DATE, searchDate)
                    .putExtra(INTENT_KEY_IS_OTHER_COUNTRY, isOtherCountry)
                    .putExtra(INTENT_KEY_DIRECTION, direction)
        }
    }
}
