/*
 * Hosts the traffic information screen: it builds a presenter around itself and a fragment
 * controller, starts that presenter only on a fresh launch, and passes the refresh and date-time
 * menu actions to it. The presenter shows the date-time action through setDateTimeMenuVisible,
 * which stores a flag and rebuilds the menu.
 */
package com.sysazo.ui.trafficinformaion;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.controller.FragmentController;

public class TrafficInformationActivity extends BaseActivity implements TrafficInformationView {

    private boolean refreshMenuVisible = false;

    private boolean dateTimeMenuVisible = false;

    /**
     * Both fields are set during construction, before onCreate runs, and the presenter receives
     * this same controller.
     */
    private final FragmentController fragmentController = new FragmentController(getSupportFragmentManager());
    private final TrafficInformationPresenter presenter = new TrafficInformationPresenterImpl(this, fragmentController);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means recreation from saved state, so start runs once per fresh launch
        // and not again after recreation.
        if (savedInstanceState == null) {
            ((TrafficInformationView) getActivity()).getPresenter().start();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cmn_traffic, menu);
        // Items are only switched on here; when a flag is false the item keeps the state the
        // inflated menu resource gives it.
        if (refreshMenuVisible) {
            MenuItem refreshMenu = menu.findItem(R.id.action_refresh);
            refreshMenu.setVisible(true);
            refreshMenu.setEnabled(true);
        }
        if (dateTimeMenuVisible) {
            MenuItem refreshMenu = menu.findItem(R.id.action_datetime);
            refreshMenu.setVisible(true);
            refreshMenu.setEnabled(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_refresh:
                presenter.onRefreshSelected();
                break;
            case R.id.action_datetime:
                presenter.onDateTimeSelected();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public TrafficInformationPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setDateTimeMenuVisible(boolean visible) {
        dateTimeMenuVisible = visible;
        // Makes the system call onCreateOptionsMenu again, which is where the new flag takes
        // effect.
        invalidateOptionsMenu();
    }
}
