/*
 * Shows the map help layout; its only other behaviour is answering false to the base activity's
 * isFinishRouteNaviMap hook.
 */
package com.sysazo.ui.mapcontents;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;

/**
 * 地図画面ヘルプアクティビティ.
 */
public class MapHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maphelp);

    }

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }
}
