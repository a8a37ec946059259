/*
 * Hosts the route history screen. createIntent stores a HistoryType in the Intent extras. onCreate
 * reads it back and, only on first creation, puts a RouteHistoryFragment built from it into the
 * container. HistoryType maps between its constants and string labels.
 */
package com.sysazo.ui.routesearch.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;

public class RouteHistoryActivity extends BaseActivity {

    public static Intent createIntent(Context context, HistoryType historyType) {
        Intent intent = new Intent(context, RouteHistoryActivity.class);
        intent.putExtra(Key.HISTORY_TYPE, historyType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_history);
        // Used as the type when the activity has no Intent.
        HistoryType historyType = HistoryType.TOTALNAVI;
        if (getIntent() != null) {
            historyType = (HistoryType) getIntent().getSerializableExtra(Key.HISTORY_TYPE);
        }
        // On recreation the fragment manager restores the fragment it already holds, so it is only
        // added when there is no saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.route_history_container, RouteHistoryFragment.newInstance(historyType))
                    .commit();
        }
    }

    public enum HistoryType {
        TRANSFER("transfer"),
        TOTALNAVI("totalnavi");

        final String label;

        HistoryType(String label) {
            this.label = label;
        }

        /**
         * The match is exact and case-sensitive, and anything else falls back to TOTALNAVI:
         * "transfer" gives TRANSFER, while "Transfer" or null gives TOTALNAVI.
         */
        public static HistoryType fromLabel(String label) {
            for (HistoryType historyType : values()) {
                if (TextUtils.equals(historyType.label, label)) {
                    return historyType;
                }
            }
            return TOTALNAVI;
        }
    }

    private class Key {
        static final String HISTORY_TYPE = "bundle_key_history_type";
    }
}
