/*
 * Opens the settings screen on a page chosen by the launching intent's action. createIntent sets
 * that action, and onCreate maps it through SettingsAction to one fragment and asks the presenter
 * to show it. The presenter and this activity share one FragmentController. The activity asks it
 * for the current fragment so it can forward back presses and activity results.
 */
package com.sysazo.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.sysazo.ui.common.base.BaseActivity;
import com.sysazo.ui.common.controller.ActivityResultListener;
import com.sysazo.ui.common.controller.BackPressHandler;
import com.sysazo.ui.common.controller.FragmentController;
import com.sysazo.ui.settings.page.DefaultSettingsFragment;
import com.sysazo.ui.settings.page.NotificationFragment;
import com.sysazo.ui.settings.page.delete.DeleteBookmarkFragment;
import com.sysazo.ui.settings.page.delete.DeleteSpotHistoryFragment;
import com.sysazo.ui.settings.page.delete.DeleteTimetableHistoryFragment;
import com.sysazo.ui.settings.page.lanrazo.EditLanraZoFragment;

/**
 * 設定画面で使用する Activity.
 */
public class SettingsActivity extends BaseActivity implements PresenterProvider {

    /**
     * Built at construction and passed to the presenter, so both work with the same fragment
     * manager.
     */
    private final FragmentController controller = new FragmentController(getSupportFragmentManager());
    private final SettingsPresenter presenter = new SettingsPresenterImpl(this, controller);

    /**
     * The action should be one of the SettingsAction action names; any other string opens the
     * default page.
     */
    public static Intent createIntent(Context context, String action) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.setAction(action);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after recreation the fragment manager already holds the page
        // that was shown.
        if (savedInstanceState == null) {
            final String action = getIntent().getAction();
            Fragment targetFragment;
            // A null or unknown action becomes NO_ACTION and falls to the default page. For
            // example, action_show_notification maps to NOTIFICATION and opens
            // NotificationFragment.
            switch (SettingsAction.fromActionName(action)) {
                case DELETE_BOOKMARK:
                    targetFragment = DeleteBookmarkFragment.newInstance();
                    break;
                case DELETE_SPOT_HISTORY:
                    targetFragment = DeleteSpotHistoryFragment.newInstance();
                    break;
                case EDIT_MY_SPOT:
                    targetFragment = EditLanraZoFragment.newInstance();
                    break;
                case DELETE_TIMETABLE_HISTORY:
                    targetFragment = DeleteTimetableHistoryFragment.newInstance();
                    break;
                case NOTIFICATION:
                    targetFragment = NotificationFragment.newInstance();
                    break;
                default:
                    targetFragment = DefaultSettingsFragment.newInstance();
            }
            presenter.showFragment(targetFragment);
        }

    }

    @Override
    public void onBackPressed() {
        // The current page gets the first chance. The press is consumed only when that page
        // implements BackPressHandler and returns true; otherwise normal back handling runs.
        final Fragment fragment = controller.getCurrentFragment();
        if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPressed()) {
            // 何もしない
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public SettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded only to the page currently shown, and only if it implements
        // ActivityResultListener.
        final Fragment fragment = controller.getCurrentFragment();
        if (fragment instanceof ActivityResultListener) {
            ((ActivityResultListener) fragment).handleActivityResult(requestCode, resultCode, data);
        }
    }

    public enum SettingsAction {
        NO_ACTION("no_action"),
        DELETE_BOOKMARK("action_show_delete_bookmark"),
        DELETE_SPOT_HISTORY("action_show_delete_spot_history"),
        EDIT_MY_SPOT("action_show_edit_my_spot"),
        DELETE_TIMETABLE_HISTORY("action_show_delete_timetable_history"),
        NOTIFICATION("action_show_notification"),
        ;

        private final String actionName;

        SettingsAction(String actionName) {
            this.actionName = actionName;
        }

        public String getActionName() {
            return actionName;
        }

        /**
         * Linear search over the constants. equals is called on the stored name, so a null
         * argument simply matches nothing and yields NO_ACTION.
         */
        public static SettingsAction fromActionName(String actionName) {
            for (SettingsAction action : SettingsAction.values()) {
                if (action.getActionName().equals(actionName)) {
                    return action;
                }
            }
            return NO_ACTION;
        }
    }
}
