/*
 * Lists the user's my stations and offers an edit menu item that hands the current list to the
 * edit screen. The view model's list drives both the menu, rebuilt on each change, and the adapter
 * through GroupieUpdateObserver. UI events go to MyStationStateObserver, and the fetch starts once
 * every observer is attached.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.sysazo.local.sysazo.R
import app.mypage.binding.MyStationFooterBinding
import app.combine.observeInViewLifecycle
import com.xwray.groupie.GroupieAdapter
import app.common.requireValue
import app.mystation.MyStationFragmentBase
import app.di.GroupieUpdateObserver
import app.mystation.MyStationStateObserver
import app.mystation.TransitionDirections
import app.fragment.result.FragmentValueSender
import by.kirich1409.viewbindingdelegate.viewBinding

class MyStationFragment : MyStationFragmentBase(R.layout.my_page_fragment_my_station),
        FragmentValueSender<TransitionDirections.Companion> {

    override fun getDirections() = TransitionDirections.Companion
    private val binding by viewBinding<MyStationFooterBinding>()
    val viewModel: MyStationViewModel by viewModels()

    override fun getAllowedIds(): List<Int>? =
        null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.my_page_menu_edit, menu)
        // Both a null list and an empty list disable the edit item.
        menu.findItem(R.id.menu_edit).isEnabled = viewModel.myStationList.value.isNullOrEmpty().not()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit) {
            // The list is copied to an array because the edit direction takes it as an array
            // argument.
            val myStationArray = viewModel.myStationList.requireValue().toTypedArray()
            sendWithOptions(this, null) {
                TransitionDirections.MyStationEditDirection(myStationArray)
            }
            // Returning true marks the edit item as handled, so super is not consulted for it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)

        binding.viewModel = viewModel
        // The cast lets MyStationStateObserver act as the UiEvent handler; only its function type
        // is checked at runtime, because the generic argument is erased.
        @Suppress("UNCHECKED_CAST")
        viewModel.events.observeInViewLifecycle(this, MyStationStateObserver(this) as (MyStationViewModel.UiEvent) -> Unit)
        viewModel.myStationList.observe(viewLifecycleOwner) {
            // Invalidating rebuilds the options menu, so onCreateOptionsMenu re-evaluates whether
            // the edit item is enabled.
            requireActivity().invalidateOptionsMenu()
        }

        val adapter = GroupieAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL))
        // This is a second observer on the same list. Both run on every change: the menu check and
        // the adapter update.
        // Case 1 builds one row per station (node name, line name, line icon) that opens its detail.
        viewModel.myStationList.observe(viewLifecycleOwner, GroupieUpdateObserver(adapter, this, 1))

        // The fetch runs last, after both observers on the list are registered.
        viewModel.fetchMyStation()
    }
}
