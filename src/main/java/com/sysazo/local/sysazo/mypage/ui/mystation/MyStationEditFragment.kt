/*
 * Shows an editable list of my stations, seeded from the navigation arguments, with one checkable
 * row per station. The view model owns the list, and each row reports its check change through a
 * listener that holds the row's position. The save flow goes to ShowDeleteDialogAction and the
 * navigation flow to ShowDeleteSuccessAction, while snackbar events are observed alongside them.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.sysazo.local.sysazo.R
import congestion.ui.CongestionMarker
import app.mypage.binding.MyStationEditBinding
import app.combine.SnackbarHelper
import app.combine.observeInViewLifecycle
import com.xwray.groupie.GroupieAdapter
import app.mystation.MyStationEditFragmentArgs
import app.mystation.MyStationCheckedChangeListener
import app.mystation.MyStationEditFragmentBase
import app.mystation.MyStationItem
import app.mystation.ShowDeleteDialogAction
import app.mystation.ShowDeleteSuccessAction
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.list.ListDividerDecoration

class MyStationEditFragment : MyStationEditFragmentBase(R.layout.my_page_fragment_my_station_edit),
        CongestionMarker {

    private val binding by viewBinding<MyStationEditBinding>()
    val viewModel: MyStationEditViewModel by viewModels()
    private val navArgs by navArgs<MyStationEditFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data binding follow LiveData values for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)

        binding.viewModel = viewModel
        // The list is seeded from the navigation arguments only while the view model holds none,
        // so a recreated view keeps the user's edits. The array is wrapped as an Iterable.
        if (viewModel.stationsLiveData.value == null) {
            viewModel.updateMyStationList(navArgs.myStationList.asIterable())
        }

        SnackbarHelper.observeSnackbarEvents(this, viewModel)
        viewModel.saveFlow.observeInViewLifecycle(this, ShowDeleteDialogAction(this))
        viewModel.navigationFlow.observeInViewLifecycle(this, ShowDeleteSuccessAction(this))

        // Groupie's update diffs each new item list against the current one, so every emission
        // changes only the rows that differ instead of resetting the adapter.
        val adapter = GroupieAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ListDividerDecoration(binding.recyclerView.context))

        // Change animations are turned off so a row whose check changes is rebound in place rather
        // than cross-faded; the cast requires the recycler's animator to be a DefaultItemAnimator.
        val itemAnimator = binding.recyclerView.itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Each row's listener writes its check back by position.
        viewModel.stationsLiveData.observe(viewLifecycleOwner) { stations ->
            adapter.update(stations.mapIndexed { position, station -> MyStationItem(station, MyStationCheckedChangeListener(this, position)) })
        }
    }
}
