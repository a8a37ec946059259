/*
 * Lists the spot history on a watch and starts navigation to a chosen spot. Each resume registers
 * a local broadcast receiver and, while no entries are held, asks ActionService for the history
 * and shows progress. The results arrive as local broadcasts built by the static create*Intent
 * methods, and the receiver switches between the list, the empty text and the retry view. Tapping
 * an entry asks ActionService to start navigation and shows progress until a route search
 * broadcast arrives: success finishes the activity, failure brings the list back. The receiver is
 * unregistered in onPause, so broadcasts sent while paused are not delivered to it.
 */
package com.sysazo.local.sysazo.wear.ui.spothistory;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.wear.model.WearableSpotModel;
import com.sysazo.local.sysazo.wear.service.ActionService;

import java.util.ArrayList;

/**
 * スポット履歴画面。
 */
public class SpotHistoryActivity extends Activity {

    private static String EXTRA_SPOT_HISTORY_LIST = "extra_spot_history_list";

    /**
     * One action carries every history result; the extra under ACTION_MESSAGE_KEY tells which of
     * the three outcomes it holds.
     */
    private static String ACTION__SPOT_HISTORY = "action_spot_history";
    private static String ACTION_MESSAGE_KEY = "action_message_key";
    private static String MESSAGE_SPOT_HISTORY_FAILED = "spot_history_failed";
    private static String MESSAGE_SPOT_HISTORY_EMPTY = "spot_history_empty";
    private static String MESSAGE_SPOT_HISTORY_COMPLETED = "spot_history_completed";

    private WearableListView mListView;
    private Adapter mAdapter;
    private View mProgress;
    private TextView mProgressText;
    private TextView mEmptyText;
    private View mFailView;

    // 履歴リスト
    private ArrayList<WearableSpotModel> mSpotModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_history);

        mProgress = findViewById(R.id.spot_history_progress);
        mProgressText = (TextView) findViewById(R.id.progress_message);
        mEmptyText = (TextView) findViewById(R.id.spot_history_empty_text);
        mFailView = findViewById(R.id.spot_history_failed_layout);
        mFailView.findViewById(R.id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSpotHistory();
            }
        });
        mListView = (WearableListView) findViewById(R.id.list_view);
        mSpotModelList = new ArrayList<>();
        // The adapter gets the same list reference; showSpotHistoryList later hands it the new
        // list explicitly, since replacing the field does not update the adapter.
        mAdapter = new Adapter(SpotHistoryActivity.this, mSpotModelList);
        mListView.setAdapter(mAdapter);
        mListView.setClickListener(new WearableListView.ClickListener() {
            public void onClick(WearableListView.ViewHolder viewHolder) {
                // A holder not bound to a position reports -1; the check keeps that from reaching
                // mSpotModelList.get.
                if (viewHolder.getPosition() >= 0) {
                    ActionService.startNavigation(SpotHistoryActivity.this, mSpotModelList.get(viewHolder.getPosition()));
                    mListView.setVisibility(View.GONE);
                    mProgress.setVisibility(View.VISIBLE);
                    mProgressText.setText(R.string.spot_history_request_route);
                }
            }

            public void onTopEmptyRegionClick() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        registerBroadcastReceiver();

        // A list already filled before a pause is redrawn without a new request; only an empty
        // list triggers a request, which includes after an empty or failed result.
        if (mSpotModelList == null || mSpotModelList.isEmpty()) {
            requestSpotHistory();
        } else {
            mProgress.setVisibility(View.GONE);
            showSpotHistoryList(mSpotModelList);
        }
    }

    @Override
    protected void onPause() {
        unregisterBroadcastReceiver();
        super.onPause();
    }

    // ブロードキャストレシーバー登録
    private void registerBroadcastReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION__SPOT_HISTORY);
        // Route search results are matched by literal action strings, so senders must use exactly
        // these values.
        filter.addAction("action_route_search_completed");
        filter.addAction("action_route_search_failed");
        // LocalBroadcastManager delivers only broadcasts sent within this process, on the main
        // thread, so the receiver can change views directly.
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalBroadcastReceiver, filter);
    }

    // ブロードキャストレシーバー登録解除
    private void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalBroadcastReceiver);
    }

    /**
     * 履歴リストブロードキャスト通知を受け取る
     */
    private final BroadcastReceiver mLocalBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION__SPOT_HISTORY.equals(action)) {
                String messageKey = intent.getStringExtra(ACTION_MESSAGE_KEY);
                // Progress is hidden for every history broadcast, including one with an
                // unrecognized message key, which otherwise changes nothing.
                mProgress.setVisibility(View.GONE);

                if (MESSAGE_SPOT_HISTORY_COMPLETED.equals(messageKey)) {
                    // A missing extra yields null, which showSpotHistoryList treats the same as an
                    // empty list.
                    final ArrayList<WearableSpotModel> list = (ArrayList<WearableSpotModel>) intent.getSerializableExtra(EXTRA_SPOT_HISTORY_LIST);
                    showSpotHistoryList(list);
                    mFailView.setVisibility(View.GONE);
                } else if (MESSAGE_SPOT_HISTORY_FAILED.equals(messageKey)) {
                    // The empty text and list are left as they are; the retry button reruns
                    // requestSpotHistory, which hides this view again.
                    mFailView.setVisibility(View.VISIBLE);
                } else if (MESSAGE_SPOT_HISTORY_EMPTY.equals(messageKey)) {
                    mEmptyText.setVisibility(View.VISIBLE);
                    mFailView.setVisibility(View.GONE);
                }
            } else if ("action_route_search_completed".equals(action)) {
                mListView.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                Toast.makeText(context, R.string.spot_history_request_route_completed, Toast.LENGTH_SHORT).show();
                // A route was found, so the history screen closes after the toast.
                finish();
            } else if ("action_route_search_failed".equals(action)) {
                // On failure the list is shown again so another spot can be picked.
                mListView.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                Toast.makeText(context, R.string.spot_history_request_route_failed, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 履歴リストIntent
     */
    public static final Intent createShowSpotHistoryListIntent(final ArrayList<WearableSpotModel> list) {
        // Meant to be sent as a local broadcast to the receiver above; the list travels as a
        // Serializable extra, so its entries must be serializable.
        final Intent intent = new Intent(ACTION__SPOT_HISTORY);
        intent.putExtra(ACTION_MESSAGE_KEY, MESSAGE_SPOT_HISTORY_COMPLETED);
        intent.putExtra(EXTRA_SPOT_HISTORY_LIST, list);
        return intent;
    }

    /**
     * 履歴リスト取得失敗Intent
     */
    public static final Intent createSpotHistoryFailIntent() {
        final Intent intent = new Intent(ACTION__SPOT_HISTORY);
        intent.putExtra(ACTION_MESSAGE_KEY, MESSAGE_SPOT_HISTORY_FAILED);
        return intent;
    }

    /**
     * 履歴リスト空Intent
     */
    public static final Intent createSpotHistoryEmptyIntent() {
        final Intent intent = new Intent(ACTION__SPOT_HISTORY);
        intent.putExtra(ACTION_MESSAGE_KEY, MESSAGE_SPOT_HISTORY_EMPTY);
        return intent;
    }

    private void requestSpotHistory() {
        ActionService.requestSpotHistory(this);
        mProgress.setVisibility(View.VISIBLE);
        mFailView.setVisibility(View.GONE);
        mProgressText.setText(R.string.spot_history_request);
    }

    /**
     * 履歴リストを表示する。
     */
    private void showSpotHistoryList(final ArrayList<WearableSpotModel> list) {
        // Null and empty are handled alike: only the empty text is shown and mSpotModelList keeps
        // its previous contents, so the next resume requests again if it was still empty.
        if (list == null || list.isEmpty()) {
            mEmptyText.setVisibility(View.VISIBLE);
            return;
        }

        mListView.setVisibility(View.VISIBLE);
        mEmptyText.setVisibility(View.GONE);
        mSpotModelList = list;
        mAdapter.setSpotModelList(mSpotModelList);
        // getAdapter returns the adapter set in onCreate, so this redraws with the list just
        // passed to setSpotModelList.
        mListView.getAdapter().notifyDataSetChanged();
    }

    /**
     * 履歴リスト用のAdapter実装
     */
    private static final class Adapter extends WearableListView.Adapter {

        private Context context;
        private LayoutInflater inflater;
        private ArrayList<WearableSpotModel> mSpotModelList;

        Adapter(final Context context, ArrayList<WearableSpotModel> spotModelList) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            mSpotModelList = spotModelList;
        }

        public void setSpotModelList(ArrayList<WearableSpotModel> spotModelList) {
            mSpotModelList = spotModelList;
        }

        @Override
        public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WearableListView.ViewHolder(inflater.inflate(R.layout.list_view_item, parent, false));
        }

        @Override
        public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
            // Apart from the null or empty case, position is assumed to be below the size
            // getItemCount reports from the same list.
            if (mSpotModelList != null && !mSpotModelList.isEmpty()) {
                TextView view = (TextView) holder.itemView.findViewById(R.id.name);
                view.setText(mSpotModelList.get(position).name);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, so nothing is shown.
            return mSpotModelList == null ? 0 : mSpotModelList.size();
        }
    }

    /**
     * List用layout
     */
    public static class WearableListItemLayout extends LinearLayout implements WearableListView.OnCenterProximityListener {

        private final float mFadedTextAlpha;
        private final int mFadedCircleColor;
        private final int mChosenCircleColor;

        private ImageView mCircle;
        private TextView mName;

        public WearableListItemLayout(Context context) {
            this(context, null);
        }

        public WearableListItemLayout(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        /**
         * The faded state uses 40% text alpha and a grey circle; the centered item gets full
         * alpha, a blue circle and a 1.6 times scale.
         */
        public WearableListItemLayout(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            mFadedTextAlpha = 0.4f;
            mFadedCircleColor = getResources().getColor(R.color.grey);
            mChosenCircleColor = getResources().getColor(R.color.blue);
        }

        @Override
        protected void onFinishInflate() {
            super.onFinishInflate();
            // The inflated layout must contain views with these ids, because the center callbacks
            // use them directly.
            mCircle = (ImageView) findViewById(R.id.circle);
            mName = (TextView) findViewById(R.id.name);
        }

        @Override
        public void onCenterPosition(boolean animate) {
            // The circle's drawable must be a GradientDrawable, such as a shape drawable, for the
            // cast that recolors its fill.
            mName.setAlpha(1f);
            mCircle.setScaleX(1.6f);
            mCircle.setScaleY(1.6f);
            ((GradientDrawable) mCircle.getDrawable()).setColor(mChosenCircleColor);
        }

        @Override
        public void onNonCenterPosition(boolean animate) {
            ((GradientDrawable) mCircle.getDrawable()).setColor(mFadedCircleColor);
            // Reverses onCenterPosition, so an item leaving the center shrinks back to normal size
            // and fades.
            mCircle.setScaleX(1f);
            mCircle.setScaleY(1f);
            mName.setAlpha(mFadedTextAlpha);
        }
    }
}
