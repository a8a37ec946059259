/*
 * Shows DailyWeatherFragment for a weather result and the card condition that produced it, both
 * passed through the Intent. createIntent and onCreate share the "INTENT_WEATHER_RESULT" and
 * "INTENT_CONDITION" keys, so the keys must change together.
 */
package com.sysazo.view.daily.carddetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.sysazo.domain.model.DailyWeatherResultModel;
import com.sysazo.domain.model.WeatherCardCondition;
import com.sysazo.local.sysazo.R;

import app.lib.view.base.activity.BaseActivity;
import app.lib.view.base.fragment.FragmentSwitcher;

public class DailyWeatherActivity extends BaseActivity {

    public static Intent createIntent(Context context, DailyWeatherResultModel results, WeatherCardCondition cardCondition) {
        return new Intent(context, DailyWeatherActivity.class)
                .putExtra("INTENT_WEATHER_RESULT", results)
                .putExtra("INTENT_CONDITION", cardCondition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // Returns before adding any fragment, leaving only the empty common layout with its drawer
        // and action bar.
        if (getIntent() == null) {
            return;
        }

        // A missing extra comes back as null and is passed on to the fragment as null, since
        // neither value is checked.
        DailyWeatherResultModel results = (DailyWeatherResultModel)getIntent().getSerializableExtra("INTENT_WEATHER_RESULT");
        WeatherCardCondition weatherCardCondition = (WeatherCardCondition)getIntent().getSerializableExtra("INTENT_CONDITION");
        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        fragmentSwitcher.replace(DailyWeatherFragment.newInstance(results, weatherCardCondition), LayoutInflater.from(this).inflate(R.layout.activity_common, null));
    }
}
