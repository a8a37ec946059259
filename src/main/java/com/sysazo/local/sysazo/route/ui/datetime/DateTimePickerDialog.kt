/*
 * Bottom sheet dialog for picking a date, a time and a time basis for a route search, and it
 * implements a keyed fragment sender of RouteTimeAndBasis. Its ViewModel is built by an injected
 * factory from the navigation argument input, so viewModelFactory must be injected before
 * viewModel is first read. onViewCreated wires the date pager, the tabs and the event and holiday
 * flows to helper handlers that each receive this dialog, then opens the sheet fully expanded.
 */
package com.sysazo.local.sysazo.route.ui.datetime

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.combine.RouteTimeBasisResources
import app.combine.observeInViewLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import app.fragment.result.FragmentKeyedSender
import app.route.datetime.DateEventHandler
import app.route.datetime.DatePagerAdapter
import app.route.datetime.DatePagerPageListener
import app.route.datetime.DateTimePickerDialogArgs
import app.route.datetime.DateTimePickerViewModel
import app.route.datetime.HiltDateTimePickerBase
import app.route.datetime.HolidayListHandler
import app.route.datetime.ShowDatePickerHandler
import app.route.datetime.TimeBasisTabListener
import app.route.parameter.RouteTimeAndBasis
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import app.databinding.TimePickerTabsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DateTimePickerDialog : HiltDateTimePickerBase(), FragmentKeyedSender<RouteTimeAndBasis> {
    private val args by navArgs<DateTimePickerDialogArgs>()

    @Inject
    lateinit var viewModelFactory: DateTimePickerViewModel.Factory
    /**
     * Created lazily on first access; the factory gets args.input, so the navigation arguments
     * must be present by then.
     */
    val viewModel by viewModels<DateTimePickerViewModel> {
        DateTimePickerViewModel.Companion.create(viewModelFactory, args.input)
    }

    val binding: TimePickerTabsBinding by viewBinding()

    /**
     * Marks the new tab selected only when it matches the input basis, e.g. input ARRIVAL leaves
     * DEPARTURE unselected and selects the ARRIVAL tab.
     */
    private fun addTimeBasisTab(basis: RouteTimeBasis) {
        val tabView = binding.tabs.newTab().apply {
            setText(RouteTimeBasisResources.getTimeBasisLabel(basis))
        }
        binding.tabs.addTab(tabView, args.input.timeAndBasis.basis == basis)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.timePicker.setIs24HourView(true)
        binding.pager.adapter = DatePagerAdapter(
            DateTimePickerViewModel.MIN_TIME,
            DateTimePickerViewModel.DAY_COUNT,
            ShowDatePickerHandler(this)::invoke,
        )
        binding.pager.registerOnPageChangeCallback(DatePagerPageListener(this))
        // Tab positions follow call order: 0 DEPARTURE, 1 ARRIVAL, then 2 FIRST and 3 LAST only
        // when enabledTimeBasisFirstLast is true.
        addTimeBasisTab(RouteTimeBasis.DEPARTURE)
        addTimeBasisTab(RouteTimeBasis.ARRIVAL)
        if (args.input.enabledTimeBasisFirstLast) {
            addTimeBasisTab(RouteTimeBasis.FIRST)
            addTimeBasisTab(RouteTimeBasis.LAST)
        }
        // Added after all tabs, so the selection made inside addTab for the initial basis does not
        // reach TimeBasisTabListener.
        binding.tabs.addOnTabSelectedListener(TimeBasisTabListener(this))
        viewModel.eventFlow.observeInViewLifecycle(this, DateEventHandler(this)::invoke)
        viewModel.holidayFlow.observeInViewLifecycle(this, HolidayListHandler(this)::invoke)
        // Assigned after the observers are set up, so layout bindings read the same ViewModel
        // instance the handlers use.
        binding.viewModel = viewModel
        // Open the bottom sheet fully expanded
        val bottomSheetDialog = requireDialog() as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.route_dialog_date_picker, null)

    /**
     * Plain Java field with no accessors; it stays null until something assigns it.
     */
    @JvmField
    var datePicker: DatePickerDialog? = null
}
