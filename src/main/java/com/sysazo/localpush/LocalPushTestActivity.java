/*
 * Manual test screen for the weather notification. Three buttons schedule the alarm with the
 * ONE_DAY, ONE_MINUTE or FIFTEEN_MINUTE types. Because none of these is PRODUCTION, createAlarm
 * cancels any alarm already set under the shared request code and starts a new one that fires
 * immediately. The fourth button schedules nothing and only shows a sample of the randomized first
 * production time.
 */
package com.sysazo.localpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.sysazo.local.sysazo.R;

import java.util.Calendar;
import java.util.Date;

public class LocalPushTestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_push_test);

        ((Button) findViewById(R.id.local_push_normal))
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent localPush = LocalPushUtil.createLocalPushIntent(LocalPushTestActivity.this);
                                // ONE_DAY fires now and then every 86,400,000 ms, unlike
                                // PRODUCTION, which starts at a random early-morning time the next
                                // day.
                                LocalPushUtil.createAlarm(localPush, LocalPushTestActivity.this, LocalPushConstants.LocalPushRepeatType.ONE_DAY);
                            }
                        });

        ((Button) findViewById(R.id.local_push_one_minute))
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent canaryPush = LocalPushUtil.createLocalPushIntent(LocalPushTestActivity.this);
                                // Fires now and then every 60,000 ms; pressing another schedule
                                // button replaces this one.
                                LocalPushUtil.createAlarm(canaryPush, LocalPushTestActivity.this, LocalPushConstants.LocalPushRepeatType.ONE_MINUTE);
                            }
                        });

        ((Button) findViewById(R.id.local_push_fifteen_minute))
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent canaryPush = LocalPushUtil.createLocalPushIntent(LocalPushTestActivity.this);
                                // Fires now and then every 900,000 ms, that is 15 minutes.
                                LocalPushUtil.createAlarm(canaryPush, LocalPushTestActivity.this, LocalPushConstants.LocalPushRepeatType.FIFTEEN_MINUTE);
                            }
                        });

        ((Button) findViewById(R.id.local_push_first_time_random))
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each press draws a new random time, so repeated taps show
                                // different results between 04:00 and 06:59 the next day.
                                Calendar calendar = LocalPushUtil.getFirstLocalPushTime();
                                Date date = calendar.getTime();
                                // Date.toString renders the time in the device's default time
                                // zone.
                                Toast.makeText(LocalPushTestActivity.this, date.toString(), Toast.LENGTH_SHORT).show();
                            }
                        });
    }
}
