/*
 * Shows a route's sections as a vertical list with dividers, built from the section list carried
 * in the launching intent. createIntent puts that list under one extra key. onCreate binds the
 * layout and calls setUpCongestionList, which reads the list back, turns each kept section into a
 * point or move row, then attaches the adapter and divider.
 */
package com.sysazo.view.routesearch.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.databinding.DivisionSectionHeaderBinding
import com.sysazo.view.routesearch.model.mocha.RouteItemMocha
import com.sysazo.view.routesearch.result.item.RouteMoveItem
import com.sysazo.view.routesearch.result.item.RoutePointItem
import lib.app.ext.android.app.activity.extra
import lib.app.ui.base.activity.BaseActivity
import lib.recycler.adapter.ItemListAdapter
import lib.recycler.adapter.ItemViewHolder
import java.util.ArrayList

class RouteResultDetailCongestionListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DivisionSectionHeaderBinding>(this, R.layout.activity_route_result_detail_congestion_list)
        // The list is filled before the navigation drawer and action bar are set up.
        setUpCongestionList(binding)
        setUpNavDrawer()
        setUpActionBar()

    }

    fun setUpCongestionList(binding: DivisionSectionHeaderBinding) {
        val sections = extra<List<RouteItemMocha>>(EXTRA_ROUTE_SECTIONS)
        val mainAdapter = ItemListAdapter<ItemViewHolder>().also { adapter ->
            sections.forEach {
                // A point gets a point row only when it has at least one node type; a point with
                // null or empty node_types falls through to the move checks below and can still
                // become a move row.
                if (it.type == "point" && !it.node_types.isNullOrEmpty()) {
                    adapter.add(RoutePointItem(it))
                } else if (it.move == null || it.move == "" || it.move == "walk" || it.move == "indoor_walk" || it.move == "bicycle" || it.move == "car") {
                    // Sections with no move, an empty move, or a walk, indoor walk, bicycle or car
                    // move get no row; return@forEach skips only this element, not the rest of the
                    // loop.
                    return@forEach
                } else {
                    adapter.add(RouteMoveItem(it))
                }
            }
        }
        binding.recyclerView.let { recyclerView ->
            recyclerView.adapter = mainAdapter
            val didDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            val dividerDrawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_black10)
            // When the drawable cannot be loaded, the decoration keeps its default divider.
            if (dividerDrawable != null) {
                didDecoration.setDrawable(dividerDrawable)
            }
            recyclerView.addItemDecoration(didDecoration)
        }
    }

    companion object {
        private const val EXTRA_ROUTE_SECTIONS = "extra_route_sections"

        @JvmStatic
        fun createIntent(context: Context, sections: List<RouteItemMocha>): Intent = Intent(context, RouteResultDetailCongestionListActivity::class.java)
                .putExtra(EXTRA_ROUTE_SECTIONS, ArrayList(sections))
    }
}
