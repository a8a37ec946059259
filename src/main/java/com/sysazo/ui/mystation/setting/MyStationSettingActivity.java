/*
 * Hosts the my-station setting screen by placing a new MyStationSettingFragment over the whole
 * content area on first creation. On recreation, the fragment restored by the fragment manager is
 * kept.
 */
package com.sysazo.ui.mystation.setting;

import android.os.Bundle;

import com.sysazo.ui.common.base.BaseActivity;

/**
 * マイステーション設定Activity。
 */
public class MyStationSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            MyStationSettingFragment fragment = MyStationSettingFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

}
