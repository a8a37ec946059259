/*
 * Settings screen that chooses its first page from the launch intent's action string and hands it,
 * with an inflated content view, to a SettingsPageController. Fragments reach that controller
 * through the SettingsProvider method. Activity results go to the current fragment if it
 * implements ResultHandlingFragment. The back key goes to it first if it implements
 * BackPressConsumer, and it can consume the press.
 */
package com.sysazo.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.settings.fragment.DefaultSettingsFragment;
import com.sysazo.view.settings.fragment.NotificationSettingsFragment;
import com.sysazo.view.settings.fragment.delete.DeleteBookmarkFragment;
import com.sysazo.view.settings.fragment.delete.DeleteRouteHistoryFragment;
import com.sysazo.view.settings.fragment.delete.DeleteSpotHistoryFragment;
import com.sysazo.view.settings.fragment.delete.DeleteTimetableHistoryFragment;
import com.sysazo.view.settings.fragment.lanrazo.EditLanraZoFragment;

import shared.core.ui.common.activity.BaseActivity;
import shared.core.ui.common.fragment.BackPressConsumer;
import shared.core.ui.common.fragment.FragmentNavigator;
import shared.core.ui.common.fragment.ResultHandlingFragment;

public class SettingsActivity extends BaseActivity implements SettingsProvider {

    public enum ActionType {
        NO_ACTION("no_action"),
        DELETE_BOOKMARK("action_show_delete_bookmark"),
        DELETE_SPOT_HISTORY("action_show_delete_spot_history"),
        DELETE_ROUTE_HISTORY("action_show_delete_route_history"),
        EDIT_MY_SPOT("action_show_edit_my_spot"),
        DELETE_TIMETABLE_HISTORY("action_show_delete_timetable_history"),
        NOTIFICATION("action_show_notification");

        private final String action;

        ActionType(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }

        /**
         * Returns the first constant whose action string equals the argument. A null or unknown
         * action gives NO_ACTION, since equals returns false for null.
         */
        public static ActionType fromAction(String action) {
            for (ActionType type : ActionType.values()) {
                if (type.getAction().equals(action)) {
                    return type;
                }
            }
            return NO_ACTION;
        }

    }

    /**
     * The navigator tracks the current fragment used by onActivityResult and onBackPressed, and
     * the controller shares it.
     */
    private final FragmentNavigator fragmentNavigator = new FragmentNavigator(getSupportFragmentManager());

    private final SettingsPageController settingsController = new SettingsController(this, fragmentNavigator);

    public static Intent createIntent(Context context, @Nullable String action) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.setAction(action);
        return intent;
    }

    @Override
    public SettingsPageController getSettingsController() {
        return settingsController;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment = fragmentNavigator.getCurrentFragment();
        // Results go only to a current fragment that can handle them; otherwise nothing besides
        // the superclass sees them.
        if (fragment instanceof ResultHandlingFragment) {
            ((ResultHandlingFragment) fragment).handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = fragmentNavigator.getCurrentFragment();
        if (fragment instanceof BackPressConsumer) {
            // When the fragment consumes the press, the default back handling is skipped.
            boolean isConsumed = ((BackPressConsumer) fragment).consumeBackPress();
            if (isConsumed) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // The page is chosen only on first creation; after recreation, the restored fragments
        // stay.
        if (savedInstanceState == null) {
            String action = getIntent().getAction();
            Fragment fragment;
            switch (ActionType.fromAction(action)) {
                case DELETE_BOOKMARK:
                    fragment = DeleteBookmarkFragment.newInstance();
                    break;
                case DELETE_SPOT_HISTORY:
                    fragment = DeleteSpotHistoryFragment.newInstance();
                    break;
                case DELETE_ROUTE_HISTORY:
                    fragment = DeleteRouteHistoryFragment.newInstance();
                    break;
                case EDIT_MY_SPOT:
                    // The flag defaults to false when the intent has no such extra.
                    boolean isInter = getIntent().getBooleanExtra("extra_my_spot_is_international", false);
                    fragment = EditLanraZoFragment.newInstance(isInter);
                    break;
                case DELETE_TIMETABLE_HISTORY:
                    fragment = DeleteTimetableHistoryFragment.newInstance();
                    break;
                case NOTIFICATION:
                    fragment = NotificationSettingsFragment.newInstance();
                    break;
                case NO_ACTION:
                default:
                    fragment = DefaultSettingsFragment.newInstance();
                    break;
            }
            // Inflated with a null parent and passed to the controller together with the chosen
            // fragment.
            View content = LayoutInflater.from(SettingsActivity.this).inflate(R.layout.activity_common, null);
            settingsController.showPage(fragment, content);
        }
    }

}
