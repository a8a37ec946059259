/*
 * Builds the version-up dialog, which offers a details page and asks for a star rating, then turns
 * into either a store-review prompt or an opinion-box prompt. onCreateDialog inflates the layout,
 * passes it to setupViews to cache views and attach listeners, and wraps it in an AlertDialog.
 * Rating changes are debounced through mHandler. Once they settle, mReviewScoreRunnable logs the
 * score and compares it with a remote threshold to call changeStoreView or changeOpinionView. Both
 * of those hide the stars and rebind the two buttons, and their button events carry mScore as the
 * analytics value.
 */
package com.sysazo.view.introduction;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sysazo.domain.analytics.AnalyticsEvents;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.web.WebViewActivity;

import d.j.f.d.AppName;
import d.j.f.d.CarrierUtils;
import d.j.f.d.ReviewSource;
import d.j.f.d.StoreLauncher;
import d.j.g.a.RemoteConfig;
import d.j.g.d.WebPage;
import d.j.g.d.e0.PageUrlBuilder;

/**
 * バージョンアップダイアログを生成する.
 */
public class VersionUpDialogFragment extends DialogFragment {

    private static final String BUNDLE_KEY_DISPLAY_VERSION = "bundle_key_display_version";

    private TextView mReviewText;
    private View mRatingStarArea;
    private View mDivider;
    private Button mActionBtn;
    private Button mCloseBtn;
    /**
     * Holds the last rating truncated to an int; the runnable and the later button events read it.
     */
    private int mScore = 0;
    /**
     * A no-argument Handler posts to the looper of the thread that constructed the fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * If the remote threshold were 4, a score of 4 would open the store prompt and 3 the opinion
     * prompt; the score is logged before either branch.
     */
    private Runnable mReviewScoreRunnable = () -> {
        try {
            AnalyticsEvents.send(getContext(), "バージョンアップダイアログ",
                    "評価", String.valueOf(mScore));
            if (mScore >= RemoteConfig.getInt("count_score_store_from_review_dialog")) {
                // 閾値以上はストア誘導
                changeStoreView();
            } else {
                // 閾値未満は意見箱誘導
                changeOpinionView();
            }
        } catch (Exception e) {
            // もしRuntimeException等出現しても、落ちないようにする
        }
    };

    /**
     * 意見箱へ誘導するViewに変更する.
     */
    private void changeOpinionView() {
        // Hides the stars and divider and reuses the action and close buttons. setOnClickListener
        // replaces the earlier close listener, so the 今は評価しない event no longer fires.
        mReviewText.setText(R.string.rating_review_result_opinion_message);
        mRatingStarArea.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
        mActionBtn.setText(R.string.rating_button_opinion_action);
        mActionBtn.setVisibility(View.VISIBLE);
        mActionBtn.setOnClickListener(v -> {
            AnalyticsEvents.send(getContext(), "バージョンアップダイアログ",
                    "ご意見リンク押下", String.valueOf(mScore));
            // The opinion page URL is built from this class's simple name and opened in
            // WebViewActivity.
            PageUrlBuilder p = new PageUrlBuilder(getContext(), VersionUpDialogFragment.class.getSimpleName());
            startActivity(WebViewActivity.createIntentWithOptions(
                    getLifecycleActivity(),
                    p.build().toString(),
                    null,
                    false));

            // 閉じる.
            dismiss();
        });

        mCloseBtn.setText(R.string.rating_button_action_close);
        mCloseBtn.setOnClickListener(v -> {
            AnalyticsEvents.send(getContext(), "バージョンアップダイアログ",
                    "ご意見を書かない", String.valueOf(mScore));
            dismiss();
        });
    }

    /**
     * ストアへ誘導するViewに変更する.
     */
    private void changeStoreView() {
        // Performs the same view swap as changeOpinionView but with review texts; the action
        // button launches the store review with the VERSION_UP_DIALOG source before logging.
        mReviewText.setText(R.string.rating_review_result_store_message);
        mRatingStarArea.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
        mActionBtn.setText(R.string.rating_button_review_action);
        mActionBtn.setVisibility(View.VISIBLE);
        mActionBtn.setOnClickListener(v -> {
            StoreLauncher.launchReview(getLifecycleActivity(), AppName.SYSAZO, ReviewSource.VERSION_UP_DIALOG);
            AnalyticsEvents.send(getContext(), "バージョンアップダイアログ",
                    "レビューを書く", String.valueOf(mScore));
            // 閉じる.
            dismiss();
        });

        mCloseBtn.setText(R.string.rating_button_action_close);
        mCloseBtn.setOnClickListener(v -> {
            AnalyticsEvents.send(getContext(), "バージョンアップダイアログ",
                    "レビューしない", String.valueOf(mScore));
            dismiss();
        });
    }

    /**
     * このFragmentのインスタンスを生成する.
     *
     * @param displayVersion 表示バージョン
     * @return このFragmentのインスタンス
     */
    public static VersionUpDialogFragment newInstance(String displayVersion) {
        VersionUpDialogFragment fragment = new VersionUpDialogFragment();

        Bundle args = new Bundle();
        // The display version travels in the fragment arguments, which are restored when the
        // fragment is recreated.
        args.putString(BUNDLE_KEY_DISPLAY_VERSION, displayVersion);
        fragment.setArguments(args);

        return fragment;
    }

    private void setupViews(View layout) {
        // The details link is shown and wired only when CarrierUtils reports it available;
        // otherwise it is GONE.
        boolean isDetailAvailable = CarrierUtils.isVersionUpDetailAvailable(getContext());
        View detailView = layout.findViewById(R.id.version_up_see_detail);
        detailView.setVisibility(isDetailAvailable ? View.VISIBLE : View.GONE);
        if (isDetailAvailable) {
            detailView.setOnClickListener(v -> {
                startActivity(WebViewActivity.createIntent(v.getContext(), WebPage.VERSION_UP_INFORMATION.getUrl()));
                AnalyticsEvents.send(getContext(), "バージョンアップダイアログ",
                        "詳しく見る", null);
            });
        }

        mReviewText = layout.findViewById(R.id.verup_dialog_request_review_text);
        mRatingStarArea = layout.findViewById(R.id.review_star_area);
        mDivider = layout.findViewById(R.id.divider);
        mActionBtn = layout.findViewById(R.id.version_up_action_button);
        mCloseBtn = layout.findViewById(R.id.version_up_close_button);
        // This is the close action for the rating stage; changeStoreView and changeOpinionView
        // replace it.
        mCloseBtn.setOnClickListener(v -> {
            AnalyticsEvents.send(getContext(), "バージョンアップダイアログ",
                    "今は評価しない", null);
            dismiss();
        });

        RatingBar ratingBar = layout.findViewById(R.id.review_star);
        ratingBar.setOnRatingBarChangeListener((RatingBar ratingBar1, float v, boolean b) -> {
            // The float rating is truncated, so 3.5 stars counts as 3.
            mScore = (int) v;

            // Cancelling the pending post before posting again debounces the bar. Moving from 2 to
            // 4 stars within a second runs the runnable once, one second after the last change,
            // with a score of 4.
            mHandler.removeCallbacks(mReviewScoreRunnable);
            mHandler.postDelayed(mReviewScoreRunnable, 1000);
        });
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());

        FragmentActivity activity = getLifecycleActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams") // Dialogに設定する前提のViewなのでnullでよい
        View layout = inflater.inflate(R.layout.fragment_version_up_dialog, null);
        // setupViews fills the view fields before the dialog exists, so the runnable and the
        // view-swap methods can use them.
        setupViews(layout);
        builder.setView(layout);

        Dialog dialog = builder.create();

        // 外部をクリックしても、ダイアログを消さない.
        dialog.setCanceledOnTouchOutside(false);

        // 表示アナリティクス送信
        AnalyticsEvents.send(getContext(), "バージョンアップダイアログ",
                "表示", null);

        return dialog;
    }
}
