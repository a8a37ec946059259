/*
 * Settings activity that reads an EntryPoint from its launch intent and shows an
 * InputSettingFragment built for it inside the common container layout.
 */
package com.sysazo.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.settings.fragment.InputSettingFragment;

import shared.core.ui.common.activity.BaseActivity;

public class InputSettingActivity extends BaseActivity {

    // ラベル生成パターン
    public enum EntryPoint {
        TOTALNAVI_TOP,
        SETTING_TOP,
    }

    /**
     * The entry point is stored as a Serializable extra under the same key that onCreate reads.
     */
    public static Intent createIntent(Context context, EntryPoint entryPointType) {
        Intent intent = new Intent(context, InputSettingActivity.class);
        intent.putExtra("bundle_key_label_type", entryPointType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // ラベル生成パターン
        EntryPoint type = (EntryPoint) getIntent().getSerializableExtra("bundle_key_label_type");

        // The fragment is added only on first creation; after recreation, the restored fragment is
        // kept rather than replaced.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InputSettingFragment.newInstance(type)).commit();
        }
    }
}
