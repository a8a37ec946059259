/*
 * Base activity for the wearable navigation screens. It applies the keep-screen-on setting and,
 * while resumed, receives guidance data and reroute or stop messages through
 * LocalBroadcastManager. A guidance broadcast can trigger a vibration and is then passed to
 * updateViewInfo, which subclasses override to draw their own content after calling super. Reroute
 * messages drive a small state machine that shows or hides an off-route overlay, whose views are
 * looked up by id in the subclass's layout. The activity posts NAVI_MODE_STATE_ACTIVE and
 * NAVI_MODE_STATE_PAUSE on the event bus as it resumes and pauses, and a tap on the overlay's
 * action text posts REROUTE.
 */
package com.sysazo.local.sysazo.wear.ui.navi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.shared.WearableRouteMatchStatus;
import com.sysazo.local.sysazo.wear.bus.EventBusHolder;
import com.sysazo.local.sysazo.wear.bus.EventBusMessageType;
import com.sysazo.local.sysazo.wear.settings.SettingsManager;

abstract public class BaseWearableNaviActivity extends Activity {

    private static final String TAG = BaseWearableNaviActivity.class.getSimpleName();

    /**
     * Used both in the receiver's IntentFilter and by the intent factory methods below, so the two
     * stay matched only while they share this one field.
     */
    public static String ACTION_NAVI_ACTIVITY_MESSAGE = "action_navi_activity_message";
    /**
     * The state that decides what the off-route overlay shows. INIT shows the off-route prompt,
     * DURING_REROUTE shows progress and REROUTE_FAILED shows a retry prompt, while NONE and
     * REROUTE_COMPLETED hide the overlay.
     */
    private static enum RerouteState {
        NONE,
        INIT,
        DURING_REROUTE,
        REROUTE_COMPLETED,
        REROUTE_FAILED
    }

    /**
     * 再探索の実行を通知するためのメッセージキー
     */
    public static final String MESSAGE_EXEC_REROUTE = "message_exec_reroute";
    /**
     * 再探索の完了を通知するためのメッセージキー
     */
    public static final String MESSAGE_REROUTE_COMPLETE = "message_reroute_complete";
    /**
     * 再探索の失敗を通知するためのメッセージキー
     */
    public static final String MESSAGE_REROUTE_FAIL = "message_reroute_fail";
    /**
     * ナビゲーションの停止を通知するためのメッセージキー
     */
    public static final String MESSAGE_STOP_NAVGATION = "message_stop_navigation";

    /**
     * The extra under which the message intents carry one of the MESSAGE_ constants.
     */
    public static final String EXTRA_NAVI_ACTIVIY_MESSAGE_KEY = "extra_navi_activity_message_key";

    /**
     * These overlay views are looked up lazily by initOffRouteViews and stay null if the subclass
     * layout lacks them.
     */
    private View mOffRouteLayout;
    private View mOffRouteContentLayout;
    private View mRerouteProgress;
    private TextView mRerouteMessageText;
    private TextView mRerouteActionText;

    /**
     * Starts as INIT, but nothing is drawn from it until the first message or guidance update
     * calls updateOffRouteView.
     */
    private RerouteState mRerouteState;
    /**
     * The status from the latest guidance broadcast; it is null when the broadcast lacks the
     * GUIDE_ROUTE_MATCH_STATUS extra.
     */
    private WearableRouteMatchStatus mRouteMatchStatus;
    /**
     * Subclasses read this through isNavigationStopped.
     */
    private boolean mIsNavigationStopped;

    /**
     * The receiver handles these intents only while the activity is resumed and only when they are
     * sent through LocalBroadcastManager, because that is where it is registered.
     */
    public static final Intent createExecRerouteIntent() {
        final Intent intent = new Intent(ACTION_NAVI_ACTIVITY_MESSAGE);
        intent.putExtra(EXTRA_NAVI_ACTIVIY_MESSAGE_KEY, MESSAGE_EXEC_REROUTE);
        return intent;
    }

    public static final Intent createRerouteCompleteIntent() {
        final Intent intent = new Intent(ACTION_NAVI_ACTIVITY_MESSAGE);
        intent.putExtra(EXTRA_NAVI_ACTIVIY_MESSAGE_KEY, MESSAGE_REROUTE_COMPLETE);
        return intent;
    }

    public static final Intent createRerouteFailIntent() {
        final Intent intent = new Intent(ACTION_NAVI_ACTIVITY_MESSAGE);
        intent.putExtra(EXTRA_NAVI_ACTIVIY_MESSAGE_KEY, MESSAGE_REROUTE_FAIL);
        return intent;
    }

    public static final Intent createStopNavigationIntent() {
        final Intent intent = new Intent(ACTION_NAVI_ACTIVITY_MESSAGE);
        intent.putExtra(EXTRA_NAVI_ACTIVIY_MESSAGE_KEY, MESSAGE_STOP_NAVGATION);
        return intent;
    }

    public BaseWearableNaviActivity() {
        mRerouteState = RerouteState.INIT;
        mRouteMatchStatus = WearableRouteMatchStatus.NONE;
        mIsNavigationStopped = false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applying the window flag in onCreate means the setting is in force before the first
        // guidance update, which applies it again.
        reflectKeepScreeOn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means broadcasts sent while the
        // activity is paused are not delivered to it.
        registerBroadcastReceiver();
        EventBusHolder.sBus.post(EventBusMessageType.NAVI_MODE_STATE_ACTIVE);
    }

    @Override
    protected void onPause() {
        // Mirrors onResume in reverse: the pause state is posted first, then the receiver is
        // removed.
        EventBusHolder.sBus.post(EventBusMessageType.NAVI_MODE_STATE_PAUSE);
        unregisterBroadcastReceiver();
        super.onPause();
    }

    private final BroadcastReceiver mLocalBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent yields a null action, which matches neither branch and is ignored.
            final String action = intent != null ? intent.getAction() : null;
            if (ACTION_NAVI_ACTIVITY_MESSAGE.equals(action)) {
                handleNaviActivityMessage(intent);
            } else if ("broadcast_action_send_data".equals(action)) {
                final boolean isVibrate = intent.getBooleanExtra("GUIDE_IS_VIBRATE", false);
                if (isVibrate && SettingsManager.isNavigationVibration(context)) {
                    execVibrate();
                }
                reflectKeepScreeOn();
                updateViewInfo(intent);
            }
        }
    };

    private void registerBroadcastReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_action_send_data");
        filter.addAction(ACTION_NAVI_ACTIVITY_MESSAGE);
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalBroadcastReceiver, filter);
    }

    private void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalBroadcastReceiver);
    }

    /**
     * A missing or empty message is ignored, as is any unknown value. The three reroute messages
     * set the state directly and redraw with false so that no status recomputation overwrites that
     * state. The stop message only shows a toast and leaves the reroute state untouched.
     */
    private void handleNaviActivityMessage(final Intent intent) {
        final String message = intent.getStringExtra(EXTRA_NAVI_ACTIVIY_MESSAGE_KEY);

        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (TextUtils.equals(message, MESSAGE_EXEC_REROUTE)) {
            mRerouteState = RerouteState.DURING_REROUTE;
            updateOffRouteView(false);
        } else if (TextUtils.equals(message, MESSAGE_REROUTE_COMPLETE)) {
            mRerouteState = RerouteState.REROUTE_COMPLETED;
            updateOffRouteView(false);
        } else if (TextUtils.equals(message, MESSAGE_REROUTE_FAIL)) {
            mRerouteState = RerouteState.REROUTE_FAILED;
            updateOffRouteView(false);
        } else if (TextUtils.equals(message, MESSAGE_STOP_NAVGATION)) {
            Toast.makeText(this, R.string.stop_navigation_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Package-private so that the subclasses in this package can override it. It stores the match
     * status and then redraws with true so the reroute state is recomputed from that status.
     */
    void updateViewInfo(final Intent intent) {
        mRouteMatchStatus = (WearableRouteMatchStatus) intent.getSerializableExtra(
                "GUIDE_ROUTE_MATCH_STATUS");
        updateOffRouteView(true);
    }

    /**
     * The whole update is skipped when the layout has no off-route base view.
     */
    private void updateOffRouteView(final boolean isRouteMatchStatusMsg) {
        initOffRouteViews();
        if (mOffRouteLayout == null) {
            return;
        }

        // The state is recomputed only for guidance updates. NEAR_ROUTE or OFF_ROUTE gives NONE
        // when a reroute is in progress and INIT otherwise, and any other status, null included,
        // gives NONE. For example, OFF_ROUTE after REROUTE_FAILED brings back the INIT off-route
        // prompt.
        if (isRouteMatchStatusMsg) {
            // 再探索状態の更新
            if (mRouteMatchStatus == WearableRouteMatchStatus.NEAR_ROUTE
                    || mRouteMatchStatus == WearableRouteMatchStatus.OFF_ROUTE) {
                if (mRerouteState == RerouteState.DURING_REROUTE) {
                    // 途中経過でのMatchStatusの送信はリセットしない
                    mRerouteState = RerouteState.NONE;
                } else {
                    mRerouteState = RerouteState.INIT;
                }
            } else {
                mRerouteState = RerouteState.NONE;
            }
        }

        // REROUTE_COMPLETED and NONE both fall to the default case, so a reroute-complete message
        // hides the overlay.
        switch (mRerouteState) {
            case INIT:
                // オフルート表示
                mOffRouteLayout.setVisibility(View.VISIBLE);
                mOffRouteContentLayout.setVisibility(View.VISIBLE);
                mRerouteProgress.setVisibility(View.GONE);
                mRerouteMessageText.setText(R.string.navi_off_route_2line);
                mRerouteActionText.setText(R.string.reroute);
                break;
            // Only the progress view is switched on here; the message and action texts keep
            // whatever they last held.
            case DURING_REROUTE:
                // 再探索中
                mOffRouteLayout.setVisibility(View.VISIBLE);
                mRerouteProgress.setVisibility(View.VISIBLE);
                mOffRouteContentLayout.setVisibility(View.GONE);
                break;
            case REROUTE_FAILED:
                // 再探索失敗
                mOffRouteLayout.setVisibility(View.VISIBLE);
                mRerouteProgress.setVisibility(View.GONE);
                mOffRouteContentLayout.setVisibility(View.VISIBLE);
                mRerouteMessageText.setText(R.string.reroute_failed_2line);
                mRerouteActionText.setText(R.string.retry);
                break;
            default:
                // 通常
                mOffRouteLayout.setVisibility(View.GONE);
                break;
        }
        // The listener is set again on every update, and a tap posts REROUTE whatever the current
        // state is, so the same text acts as both reroute and retry.
        mRerouteActionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHolder.sBus.post(EventBusMessageType.REROUTE);
            }
        });
    }

    /**
     * Each view is looked up only while its field is still null. A view that was not found is
     * retried on the next call, and a view that was found is not looked up again.
     */
    private void initOffRouteViews() {
        if (mOffRouteLayout == null) {
            mOffRouteLayout = findViewById(R.id.off_route_base_layout);
        }
        if (mOffRouteContentLayout == null) {
            mOffRouteContentLayout = findViewById(R.id.off_route_content_layout);
        }
        if (mRerouteProgress == null) {
            mRerouteProgress = findViewById(R.id.off_route_progress_layout);
        }
        if (mRerouteMessageText == null) {
            mRerouteMessageText = (TextView) findViewById(R.id.reroute_message_text);
        }
        if (mRerouteActionText == null) {
            mRerouteActionText = (TextView) findViewById(R.id.reroute_action_text);
        }
    }

    private void reflectKeepScreeOn() {
        if (SettingsManager.isKeepScreenOn(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Vibrator.vibrate(long[], int) alternates off and on durations in milliseconds, starting with
     * off. This pattern gives a 100 ms pause and then three 100 ms pulses with 100 ms gaps, 600 ms
     * in all, and -1 means the pattern does not repeat.
     */
    private void execVibrate() {
        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        final long[] pattern = {
                100, 100, 100, 100, 100, 100
        };
        vibrator.vibrate(pattern, -1);
    }

    boolean isNavigationStopped() {
        return mIsNavigationStopped;
    }
}
