/*
 * Shows a screen that lists transport messages in two sections, special and then ordinary.
 * createIntent copies the list into an intent extra. onCreate inflates the layout and calls
 * populateMessages, which reads that extra back under the same key. populateMessages then appends
 * a section header and one item view per matching message to the layout's container. Each item
 * view shows the transport name, a title that falls back to the section label, and the message
 * text parsed as HTML with tappable links.
 */
package com.sysazo.view.routesearch.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.databinding.ActivityRouteResultDetailAnnotationListBinding
import com.sysazo.local.sysazo.databinding.RouteResultDetailAnnotationItemBinding
import com.sysazo.view.routesearch.model.mocha.annotation.TransportInformationMessagesMocha
import lib.core.common.ui.databinding.DivisionSectionHeaderBinding
import lib.core.common.util.intent.extra.ExtraHolder
import lib.core.app.view.base.BaseActivity
import java.util.ArrayList

class RouteResultDetailAnnotationListActivity : BaseActivity() {

    companion object {

        /**
         * Key shared by createIntent and populateMessages, so both must keep using it for the list
         * to arrive.
         */
        private const val EXTRA_ANNOTATION_MESSAGES = "EXTRA_ANNOTATION_MESSAGES"

        /**
         * インテントオブジェクト生成
         */
        @JvmStatic
        fun createIntent(context: Context, messages: List<TransportInformationMessagesMocha>): Intent {
            // The list is copied into an ArrayList, which is Serializable, so the Serializable
            // putExtra overload accepts it.
            return Intent(context, RouteResultDetailAnnotationListActivity::class.java)
                    .putExtra(EXTRA_ANNOTATION_MESSAGES, ArrayList(messages))
        }

    }

    /**
     * メッセージリスト
     */
    @Suppress("UNCHECKED_CAST")
    fun populateMessages(binding: ActivityRouteResultDetailAnnotationListBinding) {
        // The declared type fixes what getExtra is read as; the intent is expected to carry the
        // list put by createIntent.
        val messages: List<TransportInformationMessagesMocha> =
                ExtraHolder.getExtra(this, EXTRA_ANNOTATION_MESSAGES)
        val holder = binding.container

        // A header is added only if at least one message has non-empty special text, so no empty
        // section appears. For example, A (special "x", ordinary null) and B (special "", ordinary
        // "y") yield a special header with A, then an ordinary header with B.
        if (messages.any { !it.specialMessage.isNullOrEmpty() }) {
            val header = getString(R.string.special_messages)
            holder.addView(createSectionHeaderView(holder, header))
            messages.forEach { message ->
                if (!message.specialMessage.isNullOrEmpty()) {
                    holder.addView(createSpecialMessageView(holder, message))
                }
            }
        }

        // Same rule for ordinary text; this section always follows the special one, and items keep
        // the list's order in both.
        if (messages.any { !it.ordinaryMessage.isNullOrEmpty() }) {
            val header = getString(R.string.ordinary_messages)
            holder.addView(createSectionHeaderView(holder, header))
            messages.forEach { message ->
                if (!message.ordinaryMessage.isNullOrEmpty()) {
                    holder.addView(createOrdinaryMessageView(holder, message))
                }
            }
        }
    }

    /**
     * ヘッダービュー
     */
    private fun createSectionHeaderView(parent: LinearLayout, name: String): View =
            DivisionSectionHeaderBinding.inflate(
                    LayoutInflater.from(this), parent, false
            ).apply {
                // The header shows the section label passed in, such as the special or ordinary
                // messages string.
                divisionSectionHeaderText.text = name
            }.root

    /**
     * 特殊メッセージビュー
     */
    private fun createSpecialMessageView(parent: LinearLayout, message: TransportInformationMessagesMocha): View =
            RouteResultDetailAnnotationItemBinding.inflate(
                    LayoutInflater.from(this), parent, false
            ).apply {
                routeResultDetailAnnotationHeader.text = message.transportName
                // A null or empty title falls back to the generic special-messages label, so the
                // title line is never blank.
                routeResultDetailAnnotationTitle.text = if (!message.specialMessageTitle.isNullOrEmpty()) {
                    message.specialMessageTitle
                } else {
                    getString(R.string.special_messages)
                }
                // The isNullOrEmpty check also smart-casts the text to non-null for fromHtml;
                // otherwise the layout's default text stays.
                if (!message.specialMessage.isNullOrEmpty()) {
                    routeResultDetailAnnotationMessage.text =
                            HtmlCompat.fromHtml(message.specialMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    // Without LinkMovementMethod, links parsed from the HTML would show but not
                    // respond to taps.
                    routeResultDetailAnnotationMessage.movementMethod = LinkMovementMethod.getInstance()
                }
            }.root

    /**
     * 通常メッセージビュー
     */
    private fun createOrdinaryMessageView(parent: LinearLayout, message: TransportInformationMessagesMocha): View =
            RouteResultDetailAnnotationItemBinding.inflate(LayoutInflater.from(this), parent, false).apply {
                routeResultDetailAnnotationHeader.text = message.transportName
                routeResultDetailAnnotationTitle.apply {
                    text = if (!message.ordinaryMessageTitle.isNullOrEmpty()) {
                        message.ordinaryMessageTitle
                    } else {
                        // A null or empty ordinary title falls back to the ordinary-messages
                        // label.
                        getString(R.string.ordinary_messages)
                    }
                    // Only ordinary titles are forced to black; special titles keep the layout's
                    // own color.
                    setTextColor(ContextCompat.getColor(this@RouteResultDetailAnnotationListActivity, R.color.black))
                }
                // The check smart-casts the ordinary text to non-null for fromHtml, and links are
                // made tappable as for special messages.
                if (!message.ordinaryMessage.isNullOrEmpty()) {
                    routeResultDetailAnnotationMessage.text =
                            HtmlCompat.fromHtml(message.ordinaryMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    routeResultDetailAnnotationMessage.movementMethod = LinkMovementMethod.getInstance()
                }
            }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityRouteResultDetailAnnotationListBinding>(
                this, R.layout.activity_route_result_detail_annotation_list
        )

        // The views are built from the intent in onCreate, so each new instance of the activity
        // builds the list again on a freshly inflated container.
        populateMessages(binding)

        setUpNavDrawer()
        setUpActionBar()
    }

}
