/*
 * Shows one mountain trail route as a single list: a summary row, one title-and-value row for each
 * route attribute that is present, then a nearby-spots header followed by station, bus stop and
 * parking markers. The route comes from the extra set by createIntent. The activity passes itself
 * as the selection listener to every marker, so choosing one hands that spot back to the caller as
 * the result and closes the screen.
 */
package com.sysazo.view.spotdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.domain.model.MountainTrailRouteModel
import com.sysazo.domain.model.SpotModel
import com.sysazo.local.sysazo.R
import com.sysazo.view.spotdetail.SpotMarkerItem.SpotSelectionListener
import lib.app.ext.android.app.activity.extra
import lib.recycler.adapter.ItemListAdapter
import lib.recycler.adapter.ItemViewHolder

class SpotDetailMountainRouteDetailActivity : AppCompatActivity(), SpotSelectionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spot_detail_mountain_route_detail)
        setUpRouteDetails()
    }

    private fun setUpRouteDetails() {
        findViewById<RecyclerView>(R.id.spot_detail_mountain_route_detail_recycler).apply {
            // The spacing decoration is attached before the adapter; the same recycler is looked
            // up again below to set the adapter.
            addItemDecoration(SpacingItemDecoration(this@SpotDetailMountainRouteDetailActivity))
        }
        val mountainInfo = extra<MountainTrailRouteModel>(EXTRA_MOUNTAIN_INFO)
        val mainAdapter = ItemListAdapter<ItemViewHolder>().also { adapter ->
            adapter.add(RouteSummaryItem(mountainInfo))

            // Rows appear in the order of these calls, and each is dropped when its value is null;
            // for example, a route with only height and remarks set shows just those two rows.
            addInfoRow(adapter, R.string.mountain_info_height, mountainInfo.routeHeight)
            addInfoRow(adapter, R.string.mountain_info_distance, mountainInfo.routeDistance)
            addInfoRow(adapter, R.string.mountain_info_toilet, mountainInfo.routeToilet)
            addInfoRow(adapter, R.string.mountain_info_station, mountainInfo.station)
            addInfoRow(adapter, R.string.mountain_info_bus_stop, mountainInfo.busstop)
            addInfoRow(adapter, R.string.mountain_info_parking, mountainInfo.parking)
            addInfoRow(adapter, R.string.mountain_info_via_spot, mountainInfo.viaSpot)
            addInfoRow(adapter, R.string.mountain_info_description, mountainInfo.description)
            addInfoRow(adapter, R.string.mountain_info_remarks, mountainInfo.remarks)


            // The header is added even when all three spot lists are empty, leaving nothing under
            // it.
            adapter.add(SectionHeaderItem(getString(R.string.mountain_info_nearspot)))
            // 駅
            mountainInfo.stationSpots.forEach {
                // Markers keep list order: all stations first, then bus stops, then parking.
                adapter.add(SpotMarkerItem(it, SpotMarkerItem.SpotCategory.STATION, this))
            }
            // バス停
            mountainInfo.busstopNodes.forEach {
                adapter.add(SpotMarkerItem(it, SpotMarkerItem.SpotCategory.BUS_STOP, this))
            }
            // 駐車場
            mountainInfo.parkingSpots.forEach {
                adapter.add(SpotMarkerItem(it, SpotMarkerItem.SpotCategory.PARKING, this))
            }
        }
        findViewById<RecyclerView>(R.id.spot_detail_mountain_route_detail_recycler).let {
            it.adapter = mainAdapter
        }
    }

    private fun addInfoRow(adapter: ItemListAdapter<ItemViewHolder>, @StringRes titleRes: Int, value: String?) {
        // Only null is filtered; an empty string still produces a row with a blank value.
        if (null != value) {
            val title = getString(titleRes)
            adapter.add(InfoRowItem(title, value))
        }
    }

    override fun onSpotSelected(spotModel: SpotModel) {
        // The launching intent is reused as the result data, so it carries the route extra as well
        // as the chosen spot.
        intent.putExtra(EXTRA_MOUNTAIN_AROUND_SPOT, spotModel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val EXTRA_MOUNTAIN_INFO = "extra_mountain_info"

        private const val EXTRA_MOUNTAIN_AROUND_SPOT = "mountain_around_spot"

        fun createIntent(context: Context, mountainInfo: MountainTrailRouteModel): Intent =
            Intent(context, SpotDetailMountainRouteDetailActivity::class.java)
                .putExtra(EXTRA_MOUNTAIN_INFO, mountainInfo)
    }
}
