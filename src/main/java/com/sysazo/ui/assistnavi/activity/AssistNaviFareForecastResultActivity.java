/*
 * Shows a weekly or monthly fare forecast result for a time range. The two intent builders store
 * the start and end milliseconds and mark the kind through the intent action. On first creation,
 * onCreate reads these values and adds a FareForecastResultFragment to the container. The up arrow
 * is enabled, and the base class finishes the screen when it is tapped.
 */
package com.sysazo.ui.assistnavi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.fragment.FareForecastResultFragment;

public class AssistNaviFareForecastResultActivity extends AbstractAssistNaviActivity {
	/**
	 * Both builders use these same keys, and only the action tells week from month.
	 */
	private static final String EXTRA_START_MONTH_MILLISEC = "extra_start_month_millisec";
	private static final String EXTRA_END_MONTH_MILLISEC = "extra_end_month_millisec";

	private static final String ACTION_WEEK_RESULT = "action_week_result";
	private static final String ACTION_MONTH_RESULT = "action_month_result";

	@Override
	protected boolean useOriginalTheme() {
		return true;
	}

	/**
	 * 月間予測のIntent.
	 * @param context Context
	 * @param fromDate 開始時刻
	 * @param toDate 終了時刻
	 * @return Intent.
	 */
	public static Intent createMonthResultIntent(Context context, long fromDate, long toDate) {
		Intent intent = new Intent(context, AssistNaviFareForecastResultActivity.class);
		intent.setAction(ACTION_MONTH_RESULT);
		intent.putExtra(EXTRA_START_MONTH_MILLISEC, fromDate);
		intent.putExtra(EXTRA_END_MONTH_MILLISEC, toDate);
		return intent;
	}

	/**
	 * 週間予測のIntent.
	 * @param context Context
	 * @param fromDate 開始時刻
	 * @param toDate 終了時刻
	 * @return Intent.
	 */
	public static Intent createWeekResultIntent(Context context, long fromDate, long toDate) {
		Intent intent = new Intent(context, AssistNaviFareForecastResultActivity.class);
		intent.setAction(ACTION_WEEK_RESULT);
		intent.putExtra(EXTRA_START_MONTH_MILLISEC, fromDate);
		intent.putExtra(EXTRA_END_MONTH_MILLISEC, toDate);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Assistnavi);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_assistnavi_forecast_result);

		// Skipped on recreation because the FragmentManager restores the fragment, and adding it
		// again would stack a second copy.
		if (savedInstanceState == null) {
			// IntentからデータをFragmentに渡す
			final Intent intent = getIntent();
			// A missing extra gives Long.MIN_VALUE, which is passed to the fragment unchanged.
			final long start = intent.getLongExtra(EXTRA_START_MONTH_MILLISEC, Long.MIN_VALUE);
			final long end = intent.getLongExtra(EXTRA_END_MONTH_MILLISEC, Long.MIN_VALUE);
			// Any action other than the week action, including null, selects MONTH.
			final FareForecastResultFragment.ResultType type = TextUtils.equals(intent.getAction(), ACTION_WEEK_RESULT) ? FareForecastResultFragment.ResultType.WEEK : FareForecastResultFragment.ResultType.MONTH;
			// Fragmentをレイアウトに追加する.
			FareForecastResultFragment fragment = FareForecastResultFragment.newInstance(type, start, end);
			// When newInstance returns null, nothing is added and the container stays empty.
			if (fragment != null) {
				getSupportFragmentManager().beginTransaction().replace(R.id.assistnavi_forecast_result_container, fragment).commit();
			}
		}

		// 戻るボタン
		ActionBar actionBar = getSupportActionBar();
		// The up arrow reports android.R.id.home, and the base onOptionsItemSelected finishes on
		// that id.
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
}
