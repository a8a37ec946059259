/*
 * Hosts the offline AR fragment and a lazily built Volley request queue. The queue is started in
 * onResume and stopped in onPause, but only once getArManager has created it. When window focus
 * changes, the heights of the spot bar and the category bar are added together and passed to the
 * fragment as its header height. The "fromkey" extra read in onCreate decides whether onStop
 * finishes the screen.
 */
package com.sysazo.ui.aroundfindar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;

/**
 * 周辺検索ARのアプリ版用のアクティビティ.
 */
public class ArAroundSpotFinderActivity extends BaseActivity {

    /**
     * Stays null until the first getArManager call, so onPause and onResume do nothing before
     * then.
     */
    private RequestQueue arManager = null;

    private OfflineArFragment arFragment;

    /**
     * Stays false when the intent carries no extras, so a launch without extras also keeps the
     * screen alive on stop.
     */
    private boolean finishOnStop = false;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        setContentView(R.layout.activity_around_findar);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager
                .beginTransaction();

        // Looking up the tag first reuses the fragment the FragmentManager restores after
        // recreation, instead of adding a second one.
        arFragment = (OfflineArFragment) supportFragmentManager
                .findFragmentByTag("offlineArFragment");
        if (arFragment == null) {
            arFragment = OfflineArFragment.newInstance();
            fragmentTransaction.add(R.id.ar_fragment, arFragment,
                    "offlineArFragment");
        }
        fragmentTransaction.commit();

        // MOREから起動された場合だけ、停止時に画面を終了しない
        if (getIntent().getExtras() != null) {
            String fromKey = getIntent().getExtras().getString(
                    "fromkey");
            // A null or any other value than "more" makes onStop finish the activity.
            if (fromKey != null && fromKey.equals("more")) {
                finishOnStop = false;
            } else {
                finishOnStop = true;
            }
        }
    }

    /**
     * This runs both when focus is gained and when it is lost, and by then the bars have normally
     * been laid out.
     */
    @Override
    public void onWindowFocusChanged (boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        RelativeLayout spotBar = (RelativeLayout) findViewById(R.id.ar_spot_bar);
        spotBar.getHeight();

        RadioGroup categoryBar = (RadioGroup) findViewById(R.id.ar_category_bar);
        categoryBar.getHeight();

        // AR上にランドマークを設置した際のY座標を取得(スポットバーとカテゴリバーより下)
        arFragment.setHeaderHeight(spotBar.getHeight() + categoryBar.getHeight());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (arManager != null) {
            arManager.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (arManager != null) {
            arManager.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 何処から起動されたかのKeyにより、もしMore以外から起動していたら画面を終了する
        if(finishOnStop){
            finish();
        }
    }

    /**
     * AR取得のためのキューを生成
     * @return AR取得のためのキュー
     */
    public RequestQueue getArManager() {
        if (arManager == null) {
            // The first caller creates the queue, and later callers get the same instance.
            arManager = Volley.newRequestQueue(this);
        }
        return arManager;
    }

    /**
     * オフラインARで使うフラグメントを取得
     * @return OfflineArFragment：オフラインARで使うフラグメント
     */
    public OfflineArFragment getArFragment() {
        return arFragment;
    }

    /**
     * ARの起動Intentを取得します.
     * @param context コンテキスト
     * @param fromKey 起動元のKey
     * @return 起動Intent.
     */
    public static Intent createIntent(Context context, String fromKey) {
        // Passing "more" keeps the screen when it is stopped, and any other key finishes it.
        Intent intent = new Intent();
        intent.setClass(context, ArAroundSpotFinderActivity.class);
        intent.putExtra("fromkey", fromKey);
        return intent;
    }

}
