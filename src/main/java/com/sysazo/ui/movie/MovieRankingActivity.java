/*
 * Top screen of the movie ranking feature: it shows the weekly ranking fragment and reacts to
 * request codes sent through RankingActionListener. Code 1 swaps in a title list fragment on the
 * back stack. Codes 2 and 3 build a SpotSearchCondition from the bundle's "titleId" and "ruby",
 * record an analytics event and open the map, for theaters by area or near the last known
 * location. Code 999 finishes the activity, and any other code is ignored. Fragments go straight
 * into android.R.id.content, since no layout is set.
 */
package com.sysazo.ui.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.map.activity.MapActivity;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity;
import com.sysazo.ui.spotsearch.SpotSearchCondition;

/**
 * 映画ランキング機能のトップ画面.
 */
public class MovieRankingActivity extends BaseActivity implements RankingActionListener {

    private static final String TAG = MovieRankingActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the shown fragment, so the weekly ranking is
        // added only the first time.
        if (savedInstanceState == null) {
            // 興行成績ランキング
            Fragment fragment = new WeeklyMovieRankingFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onRankingAction(int requestCode, Bundle parameter) {
        // Codes 1, 2, 3 and 999 are the only ones handled; any other value does nothing.
        switch (requestCode) {
            // 上映様タイトル・上映中タイトルタップ
            case 1 :
                showRankingFragment(parameter);
                break;

            // タイトルからマップタップ
            case 2 :
                openMapByTitle(parameter);
                break;

            // 現在地から映画館を探すタップ
            case 3 :
                openMapAtCurrentLocation(parameter);
                break;

            // ランキング画面を閉じる
            case 999 :
                finishActivity();
                break;

            default :
                break;
        }
    }

    private void finishActivity() {
        this.finish();
    }

    /**
     * 上映様タイトル・上映中タイトルのフラグメント表示
     */
    private void showRankingFragment(Bundle parameter) {
        Fragment fragment = new MovieTitleListFragment();
        // A null bundle gives the list fragment no arguments. Otherwise only "titleId" is copied,
        // and it is null if the bundle lacks it.
        if (parameter != null) {
            String titleId = parameter.getString("titleId");
            Bundle bundle = new Bundle();
            bundle.putString("titleId", titleId);
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Thanks to the back stack entry, back returns to the ranking fragment instead of closing
        // the activity.
        transaction
                .replace(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();

    }

    private void openMapByTitle(Bundle parameter) {
        // A null bundle opens nothing and records no analytics event.
        if (parameter != null) {
            String titleId = parameter.getString("titleId");
            String movieName = parameter.getString("ruby");

            SpotSearchCondition.Builder builder = SpotSearchCondition.Builder.of(titleId);
            builder.setRuby(movieName);
            AnalyticsTracker.trackEvent(this, "映画ランキング", "都道府県別上映館一覧選択", null);
            Intent intent = MapActivity.newTheaterAreaSearchIntent(this, builder.build(),
                    RouteSearchBaseActivity.SpotType.NONE);
            startActivity(intent);

        }
    }

    private void openMapAtCurrentLocation(Bundle parameter) {
        // If location settings are unavailable the method returns with no message; the toast
        // appears only when no last location is known.
        if (parameter != null && isLocationSettingsAvailable()) {
            NTGeoLocation location = getLastLocation();
            if (location == null) {
                Toast.makeText(MovieRankingActivity.this, R.string.current_location_error_message, Toast.LENGTH_LONG)
                        .show();
                return;
            }

            String titleId = parameter.getString("titleId");
            String movieName = parameter.getString("ruby");

            SpotSearchCondition.Builder builder = SpotSearchCondition.Builder.of(titleId);
            // Coordinates go into the condition as strings, so a latitude of 35.5 is passed as
            // "35.5".
            builder.setLatitude(String.valueOf(location.getLatitude()))
                    .setLongitude(String.valueOf(location.getLongitude()))
                    .setRuby(movieName);
            AnalyticsTracker.trackEvent(this, "映画ランキング", "現在地周辺の上映館一覧選択", null);
            Intent intent = MapActivity.newTheaterSpotSearchIntent(this, builder.build(),
                    RouteSearchBaseActivity.SpotType.NONE);
            startActivity(intent);

        }
    }
}
