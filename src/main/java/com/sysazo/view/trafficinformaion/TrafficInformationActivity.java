/*
 * Hosts a traffic-information screen whose logic sits in a presenter, built with this activity and
 * a fragment helper over the support fragment manager. On a fresh start, onCreate sets up the
 * shared layout, drawer and action bar. It then hands the presenter a newly inflated copy of that
 * layout; on a restore it skips that call. Refresh and date-time menu choices go to the presenter,
 * and the presenter can reveal the date-time item through setDatetimeMenuVisible.
 */
package com.sysazo.view.trafficinformaion;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import com.sysazo.local.sysazo.R;

import common.core.ui.base.activity.BaseActivity;
import common.core.ui.base.fragment.FragmentHelper;

public class TrafficInformationActivity extends BaseActivity implements TrafficInformationView {

    /**
     * Read by onCreateOptionsMenu; each item keeps the state from the menu resource unless its
     * flag is true.
     */
    private boolean refreshEnabled = false;
    private boolean datetimeEnabled = false;
    private final FragmentHelper fragmentHelper = new FragmentHelper(this.getSupportFragmentManager());
    private final TrafficInformationPresenter presenter = new TrafficInformationPresenterImpl(this, fragmentHelper);

    @Override
    public void setDatetimeMenuVisible(boolean visible) {
        // The flag must be set before invalidateOptionsMenu, since that makes the system call
        // onCreateOptionsMenu again, which reads it.
        datetimeEnabled = visible;
        invalidateOptionsMenu();
    }

    @Override
    public TrafficInformationPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // Null only on first creation, so after a restore the presenter is not given a view again.
        if(savedInstanceState == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            this.getPresenter().onViewCreated(inflater.inflate(R.layout.activity_common, null));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cmn_traffic, menu);
        if(refreshEnabled) {
            MenuItem refresh = menu.findItem(R.id.action_refresh);
            refresh.setVisible(true);
            refresh.setEnabled(true);
        }
        if(datetimeEnabled) {
            MenuItem datetime = menu.findItem(R.id.action_datetime);
            datetime.setVisible(true);
            datetime.setEnabled(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case R.id.action_refresh: {
                this.presenter.onRefreshSelected();
                return true;
            }
            case R.id.action_datetime: {
                this.presenter.onDatetimeSelected();
                return true;
            }
        }

        // Any item other than refresh or date-time falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

    public Activity getActivity() {
        return this;
    }
}
