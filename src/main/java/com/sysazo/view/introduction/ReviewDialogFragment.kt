/*
 * Asks for a star rating, then switches the same dialog to either a store review prompt or an
 * opinion form prompt. Star changes are debounced through a Handler: each change records the score
 * and restarts a one-second timer, and only when the timer fires does reviewScoreRunnable log the
 * score and compare it with a remote config threshold. The views are looked up once in
 * initRatingView when the dialog is created, and both switch methods reuse those lateinit fields.
 * Each outcome rebinds the action and close buttons with its own analytics labels.
 */
package com.sysazo.view.introduction

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sysazo.domain.analytics.AnalyticsEvents
import com.sysazo.local.sysazo.R
import com.sysazo.view.web.WebViewActivity
import lib.app.analytics.ReviewState
import lib.app.data.local.AppType
import lib.app.data.local.CounterKey
import lib.app.data.local.CounterUtil
import lib.app.remote.api.url.OpinionUrlBuilder
import lib.app.remote.config.RemoteConfig

/**
 * ストアへの遷移を促すダイアログ
 */
class ReviewDialogFragment : DialogFragment() {

    private lateinit var ratingStarArea: View
    private lateinit var actionButton: Button
    private lateinit var closeButton: Button
    private lateinit var image: ImageView
    private lateinit var message: TextView

    /**
     * A Handler created without a Looper uses the creating thread's looper, so the runnable
     * updates views on that thread.
     */
    private val handler = Handler()
    /**
     * Only whole stars are counted because rating.toInt() truncates, so a rating of 3.5 gives 3.
     */
    var score: Int = 0


    companion object {
        @JvmStatic
        fun newInstance(): ReviewDialogFragment {
            return ReviewDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
                .setView(createView())
                .create()
    }

    private fun createView(): View {
        val baseView = LayoutInflater.from(context).inflate(R.layout.dialog_review_fragment, null)
        initRatingView(baseView)
        return baseView
    }

    private fun initRatingView(baseView: View) {
        image = baseView.findViewById(R.id.review_image)
        message = baseView.findViewById(R.id.review_message)

        closeButton = baseView.findViewById<Button>(R.id.review_close_button).apply {
            setOnClickListener {
                AnalyticsEvents.sendEvent(context, "レビュー促進ダイアログ", "今は評価しない", null)
                dismiss()
            }
        }
        ratingStarArea = baseView.findViewById(R.id.review_star_area)
        actionButton = baseView.findViewById(R.id.review_action_button)

        AnalyticsEvents.sendEvent(context, "レビュー促進ダイアログ", "表示", null)

        // Example: ratings set at 0 ms and at 600 ms cancel the first post, so one callback fires
        // at 1600 ms with the second score.
        baseView.findViewById<RatingBar>(R.id.review_star).setOnRatingBarChangeListener { _, rating, _ ->
            score = rating.toInt()
            // 一定間隔評価が続いたら解析用にイベントを発行
            handler.apply {
                removeCallbacks(reviewScoreRunnable)
                postDelayed(reviewScoreRunnable, 1000)
            }
        }
    }

    private fun changeStoreView() {
        image.setImageResource(R.drawable.review_ian_thanks)
        message.text = getString(R.string.rating_review_result_store_message)
        ratingStarArea.visibility = View.GONE

        actionButton.apply {
            text = getText(R.string.rating_button_review_action)
            visibility = View.VISIBLE
            setOnClickListener {
                // Only the store action marks the review done and updates the startup dialog
                // counter. The close buttons and the opinion action leave both untouched.
                ReviewState.markDone()
                AnalyticsEvents.sendEvent(context, "レビュー促進ダイアログ", "レビューを書く", score.toString())
                CounterUtil.update(context, AppType.SYSAZO, CounterKey.COUNT_STARTUP_DIALOG)
                dismiss()
            }
        }

        // 閉じるボタンに文言設定
        closeButton.apply {
            text = getString(R.string.rating_button_action_close)
            setOnClickListener {
                AnalyticsEvents.sendEvent(context, "レビュー促進ダイアログ", "レビューしない", score.toString())
                dismiss()
            }

        }
    }

    private fun changeOpinionView() {
        image.setImageResource(R.drawable.review_text_thanks)
        message.text = getString(R.string.rating_review_result_opinion_message)
        ratingStarArea.visibility = View.GONE

        actionButton.apply {
            text = getText(R.string.rating_button_opinion_action)
            visibility = View.VISIBLE
            setOnClickListener {
                AnalyticsEvents.sendEvent(context, "レビュー促進ダイアログ", "ご意見リンク押下", score.toString())
                // The opinion URL is built with this fragment's simple class name and opened in
                // WebViewActivity, then the dialog closes.
                val uri = OpinionUrlBuilder(context,
                        this@ReviewDialogFragment.javaClass.simpleName).build()
                startActivity(WebViewActivity.createIntent(context, uri.toString()))
                dismiss()
            }
        }

        closeButton.apply {
            text = getString(R.string.rating_button_action_close)
            setOnClickListener {
                AnalyticsEvents.sendEvent(context, "レビュー促進ダイアログ", "ご意見を書かない", score.toString())
                dismiss()
            }
        }

    }

    /**
     * Runs after the one-second debounce. Any exception, such as getString failing once the
     * fragment is detached, is caught and ignored, so a late callback leaves the dialog as it was.
     */
    private val reviewScoreRunnable = Runnable {
        try {
            AnalyticsEvents.sendEvent(context, "レビュー促進ダイアログ", "評価", score.toString())

            // Example: with a threshold of 4, a score of 4 or 5 shows the store view and a score
            // of 0 to 3 shows the opinion view.
            if (score >= RemoteConfig.getInt("count_score_store_from_review_dialog")) {
                changeStoreView()
            } else {
                changeOpinionView()
            }
        } catch (e: Exception) {
        }
    }
}
