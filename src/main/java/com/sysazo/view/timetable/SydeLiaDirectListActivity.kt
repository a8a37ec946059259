/*
 * Hosts one fragment, built by NodeType.newInstance from four extras in the launching Intent.
 * createIntent writes those extras under private keys. The lazy properties read them back the
 * first time onCreate touches them. The common layout's toolbar is hidden, and the fragment is
 * added only on a fresh start.
 */
package com.sysazo.view.timetable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.core.ui.common.base.BaseActivity
import com.sysazo.local.sysazo.R
import com.sysazo.view.timetable.fragment.direct.NodeType

class SydeLiaDirectListActivity : BaseActivity() {

    /**
     * The extra is nullable here; onCreate maps a missing id, name or type to an empty string
     * before passing it on.
     */
    private val nodeId by lazy { intent.getStringExtra(INTENT_KEY_NODE_ID) }

    private val nodeName by lazy { intent.getStringExtra(INTENT_KEY_NODE_NAME) }

    private val nodeType by lazy { intent.getStringExtra(INTENT_KEY_NODE_TYPE) }

    /**
     * Defaults to false when the Intent has no such extra.
     */
    private val fromLineList by lazy { intent.getBooleanExtra(INTENT_KEY_FROM_LINE_LIST, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        findViewById<Toolbar>(R.id.toolbar_common).run { this.visibility = View.GONE }
        // After recreation the FragmentManager restores the existing fragment itself, so replacing
        // it again would drop that fragment's restored state.
        if (savedInstanceState == null) {
            val fragment = NodeType.newInstance(nodeId ?: "", nodeName ?: "", nodeType ?: "", fromLineList)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        private const val INTENT_KEY_NODE_ID = "intent_key_node_id"
        private const val INTENT_KEY_NODE_NAME = "intent_key_node_name"
        private const val INTENT_KEY_NODE_TYPE = "intent_key_node_type"
        private const val INTENT_KEY_FROM_LINE_LIST = "intent_key_is_from_line_list"

        /**
         * Lets Java callers use SydeLiaDirectListActivity.createIntent without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(context: Context, nodeId: String, nodeName: String, nodeType: String, fromLineList: Boolean): Intent {
            return Intent(context, SydeLiaDirectListActivity::class.java)
                    .putExtra(INTENT_KEY_NODE_ID, nodeId)
                    .putExtra(INTENT_KEY_NODE_NAME, nodeName)
                    .putExtra(INTENT_KEY_NODE_TYPE, nodeType)
                    .putExtra(INTENT_KEY_FROM_LINE_LIST, fromLineList)
        }
    }
}
