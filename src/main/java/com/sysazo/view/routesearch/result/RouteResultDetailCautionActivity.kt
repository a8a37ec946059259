/*
 * Shows a caution screen about time difference. createIntent stores two hour offsets as int
 * extras. onCreate inflates the layout and calls populateTimeDifference. That method formats both
 * offsets with TimeZoneOffsetFormatter and inserts them into one GMT string resource.
 */
package com.sysazo.view.routesearch.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.sysazo.domain.ext.TimeZoneOffsetFormatter
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.databinding.ActivityRouteResultDetailCautionBinding
import lib.core.app.view.base.BaseActivity

class RouteResultDetailCautionActivity : BaseActivity() {

    companion object {

        private const val EXTRA_TIMEZONE_OFFSET_HOUR = "EXTRA_TIMEZONE_OFFSET_HOUR"
        /**
         * Key for the hour difference from the departure point, read back in
         * populateTimeDifference.
         */
        private const val EXTRA_TIMEZONE_OFFSET_DIFFRENCE_HOUR_FROM_DEPARTURE = "EXTRA_TIMEZONE_OFFSET_DIFFRENCE_HOUR_FROM_DEPARTURE"

        /**
         * インテントを生成
         */
        @JvmStatic
        fun createIntent(context: Context, timeZoneOffsetHour: Int, timeZoneOffsetDiffrenceHourFromDeparture: Int): Intent {
            return Intent(context, RouteResultDetailCautionActivity::class.java)
                    .putExtra(EXTRA_TIMEZONE_OFFSET_HOUR, timeZoneOffsetHour)
                    .putExtra(EXTRA_TIMEZONE_OFFSET_DIFFRENCE_HOUR_FROM_DEPARTURE, timeZoneOffsetDiffrenceHourFromDeparture)
        }

    }



    private fun populateTimeDifference(binding: ActivityRouteResultDetailCautionBinding) {
        // A missing extra reads as 0 hours, so the screen still fills in with a zero offset.
        val timeZoneOffsetHour = TimeZoneOffsetFormatter.format(intent.getIntExtra(EXTRA_TIMEZONE_OFFSET_HOUR, 0))
        val timeZoneOffsetDiffrenceHourFromDeparture = TimeZoneOffsetFormatter.format(intent.getIntExtra(EXTRA_TIMEZONE_OFFSET_DIFFRENCE_HOUR_FROM_DEPARTURE, 0))
        // The format arguments go in a fixed order, the difference from departure first and the
        // offset second, matching the resource's placeholders.
        binding.routeResultDetailCautionTimeDifference.text = getString(R.string.route_result_detail_caution_time_difference_gmt, timeZoneOffsetDiffrenceHourFromDeparture, timeZoneOffsetHour)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityRouteResultDetailCautionBinding>(this, R.layout.activity_route_result_detail_caution)

        populateTimeDifference(binding)

        setUpNavDrawer()
        setUpActionBar()
    }

}
