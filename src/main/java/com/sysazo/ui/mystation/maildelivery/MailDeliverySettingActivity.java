/*
 * Hosts the mail delivery setting screen. createIntent stores a notification type as a
 * serializable extra, and onCreate reads it back under the same key to build the fragment that
 * fills the whole content area.
 */
package com.sysazo.ui.mystation.maildelivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysazo.ui.common.base.BaseActivity;

/**
 * メール配信設定Activity。
 */
public class MailDeliverySettingActivity extends BaseActivity {

    /**
     * The extra key must match the one read in onCreate, and the type travels as a Serializable.
     */
    public static Intent createIntent(final Context context, final MailDeliverySettingFragment.NotificationType notificationType) {
        Intent intent = new Intent(context, MailDeliverySettingActivity.class);
        intent.putExtra("intent_extra_notification_type", notificationType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            MailDeliverySettingFragment.NotificationType notificationType = (MailDeliverySettingFragment.NotificationType) intent
                    .getSerializableExtra("intent_extra_notification_type");

            // When the extra is absent, for example when the activity is started without
            // createIntent, no fragment is added and the activity shows no content.
            if (null != notificationType) {
                MailDeliverySettingFragment fragment = MailDeliverySettingFragment.newInstance(notificationType);
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
            }
        }
    }

}
