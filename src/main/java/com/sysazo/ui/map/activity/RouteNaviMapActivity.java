/*
 * Hosts the route guidance map. On first creation it adds a map fragment and passes the route
 * search parameters and the start-navigation flag from the launching intent to the map controller.
 * Lifecycle callbacks keep an application-wide flag telling whether this screen is in the
 * background: true from onStop, false again from onStart. While paused but not finishing, the
 * activity listens for a local "finish_route_navi_map" broadcast and drops that listener on resume
 * and destroy. Back presses go first to the current fragment, then to a map back handler that can
 * stop a running route or ask for confirmation before closing.
 */
package com.sysazo.ui.map.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

import com.sysazo.core.NaviStateOwner;
import com.sysazo.local.sysazo.R;
import com.sysazo.maps.control.handler.MapBackHandler;
import com.sysazo.maps.route.RouteSearchParameter;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.controller.BackPressHandler;
import com.sysazo.ui.map.fragment.MapFragment;
import com.sysazo.ui.navi.RouteNaviArguments;
import com.sysazo.ui.widget.AlertDialogFragment;

/**
 * ルート案内用の地図画面アクティビティ.
 */
public class RouteNaviMapActivity extends MapBaseActivity implements AlertDialogFragment.AlertDialogListener {

    /**
     * Request code given to the finish confirmation dialog and checked again in
     * onAlertDialogButtonClick, so button clicks from other dialogs are ignored here.
     */
    private static final int DIALOG_REQUEST_FINISH_CONFIRM = 0;

    /**
     * One receiver instance for the activity's whole life, so each unregister call removes the
     * same object that registerFinishReceiver added.
     */
    private final BroadcastReceiver finishReceiver = new FinishReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate may already have called finish, in which case no layout or fragment is
        // set up.
        if (isFinishing()) {
            // finishが呼び出され終了する場合はそのまま返す
            return;
        }

        setContentView(R.layout.activity_map);

        // Only on first creation; after recreation the fragment manager restores the "map"
        // fragment, and adding it again would stack a second map.
        if (savedInstanceState == null) {
            // Fragmentを登録
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = MapFragment.create();
            fragmentManager.beginTransaction()
                    .add(R.id.map_container, fragment, "map")
                    .commit();
            // Runs the add at once, so the map fragment is attached before showRouteNavi is called
            // below.
            fragmentManager.executePendingTransactions();

            // Keys match the extras written by createIntent; without them the parameter is null
            // and the navigation flag falls back to false.
            RouteSearchParameter parameter = (RouteSearchParameter) getIntent()
                    .getSerializableExtra("route_search_params");
            boolean isExecNavi = getIntent().getBooleanExtra("exec_navigation_params", false);
            RouteNaviArguments arguments = RouteNaviArguments.create(parameter, isExecNavi);
            mapController.showRouteNavi(arguments);
        }
    }

    @Override
    public void onStart() {
        // Marks the screen as in the foreground in the shared navigation state that isNavigating
        // reads.
        super.onStart();
        ((NaviStateOwner) getApplication()).getNaviState().setRouteNaviMapInBackground(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, when nothing has been registered yet.
        unregisterFinishReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A finishing activity goes on to onDestroy, so registering here would only be undone
        // again.
        if (!isFinishing()) {
            // While another screen covers this one, the activity can still be reached through the
            // local finish broadcast until the next onResume.
            registerFinishReceiver();
        }
    }

    @Override
    public void onStop() {
        ((NaviStateOwner) getApplication()).getNaviState().setRouteNaviMapInBackground(true);
        // The flag is set before super.onStop, so it is already true when the base class stops.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case of being destroyed straight from the paused state with the receiver
        // still registered.
        unregisterFinishReceiver();
    }

    private void registerFinishReceiver() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.registerReceiver(finishReceiver, new IntentFilter("finish_route_navi_map"));
    }

    private void unregisterFinishReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }

    public static Intent createIntent(Context context, RouteSearchParameter parameter) {
        // Default launch: the route is shown without starting navigation right away.
        return createIntent(context, parameter, false);
    }

    public static Intent createIntent(Context context, RouteSearchParameter parameter, boolean isExecuteNavi) {
        Intent intent = new Intent();
        intent.setClass(context, RouteNaviMapActivity.class);

        // パラメータを渡す
        intent.putExtra("route_search_params", parameter);
        // 最初からナビゲーションを開始するか
        intent.putExtra("exec_navigation_params", isExecuteNavi);

        return intent;
    }

    /**
     * Returns the background flag, which is true between onStop and the next onStart.
     */
    final boolean isNavigating() {
        return ((NaviStateOwner) getApplication()).getNaviState().isRouteNaviMapInBackground();
    }

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }

    @Override
    public void onBackPressed() {
        Fragment mapFragment = mapController.getCurrentFragment();
        // The current fragment gets the first chance; the code below runs only if it is no
        // BackPressHandler or does not consume the press.
        if (!(mapFragment instanceof BackPressHandler)
                || !((BackPressHandler) mapFragment).handleBackPressed()) {
            // A null handler skips both special cases and falls through to the default back
            // behaviour.
            MapBackHandler mapBackHandler = MapBackHandler.of((BaseActivity) getHostActivity());
            if (mapBackHandler != null) {
                // A running route is stopped instead of leaving the screen, so a second back press
                // is needed to exit.
                if (mapBackHandler.isRouteRunning()) {
                    mapBackHandler.stopRoute();
                    return;
                }
                // Confirmation is asked only on the root fragment; otherwise super.onBackPressed
                // handles the press, for example by popping the fragment back stack.
                if (mapBackHandler.hasFinishOption() && mapController.isRootFragment()) {
                    showFinishConfirmDialog();
                    return;
                }
            }
            super.onBackPressed();
        }
    }

    private void showFinishConfirmDialog() {
        // Any confirmation dialog still showing is dismissed first, so repeated back presses never
        // stack two dialogs.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("map_finish_confirm_dialog");
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }

        int requestCode = DIALOG_REQUEST_FINISH_CONFIRM;
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(requestCode, false, null);
        dialogFragment.setMessage(R.string.map_finish_confirm_message);
        dialogFragment.setPositiveButton(R.string.ok);
        dialogFragment.setNegativeButton(R.string.cancel);
        dialogFragment.show(getSupportFragmentManager(), "map_finish_confirm_dialog");
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode, int which, Bundle arguments) {
        if (requestCode == DIALOG_REQUEST_FINISH_CONFIRM) {
            // Only the positive button closes the screen; cancel leaves it open.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                finish();
            }
        }
    }

    @Override
    public void onAlertDialogCancel(int requestCode, Bundle arguments) {
        // 未使用
    }
}
