/*
 * Shows the stop station list. newIntent packs a SydeLiaParam and an optional TransferMethod as
 * serializable extras. onCreate reads them back, builds a SydeLiaFragment from both, and adds it
 * under the tag "sydeLia" only when there is no saved state.
 */
package com.sysazo.view.sydelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.TransferMethod;
import com.sysazo.view.timetable.SydeLiaParam;

import core.app.view.base.activity.BaseActivity;

/**
 * 停車駅の一覧を表示するActivity.
 */
public class SydeLiaActivity extends BaseActivity {

    /**
     * transferMethod may be null; the intent then carries a null extra, which getSerializableExtra
     * returns as null.
     */
    public static Intent newIntent(final Context context,
            final SydeLiaParam sydeLiaParam,
            @Nullable final TransferMethod transferMethod) {
        final Intent intent = new Intent(context, SydeLiaActivity.class);
        intent.putExtra("key_stop_station_request_parameter", sydeLiaParam);
        intent.putExtra("key_transfer_method", transferMethod);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own stop-station layout rather than activity_common, and that layout must still
        // provide the container id that the transaction below targets.
        setContentView(R.layout.activity_stop_station);

        setUpNavDrawer();
        setUpActionBar();

        // The fragment is built from the intent on first creation only; after recreation the
        // restored one is kept. Either extra is null when the intent lacks it.
        SydeLiaParam sydeLiaParam = (SydeLiaParam) getIntent().getSerializableExtra("key_stop_station_request_parameter");
        TransferMethod transferMethod = (TransferMethod) getIntent().getSerializableExtra("key_transfer_method");
        SydeLiaFragment fragment = SydeLiaFragment.newInstance(sydeLiaParam, transferMethod);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, "sydeLia")
                    .commit();
        }
    }
}
