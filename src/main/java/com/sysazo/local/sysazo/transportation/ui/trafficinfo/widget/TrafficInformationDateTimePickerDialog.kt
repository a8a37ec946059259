/*
 * Shows a dialog where the user picks a date and an hour for traffic information, starting from
 * the dateTime navigation argument. onCreateDialog only builds an empty Material alert dialog, and
 * onViewCreated then places the bound layout inside it. The view model's date, time, reset and
 * event flows are routed to handler objects that each receive this dialog, so they can act on it.
 * The start time is set on the view model before the date pager adapter and the 24-hour picker are
 * configured, and the view model is bound to the layout last.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sysazo.local.sysazo.R
import app.databinding2.TrafficInfoPickerBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.combine.SnackbarHelper
import app.combine.observeInViewLifecycle
import com.sysazo.local.sysazo.network.request.RequestHeader
import org.threeten.bp.temporal.ChronoUnit
import app.trafficinfo.picker.DatePagerPageChangeListener
import app.trafficinfo.picker.TrafficInformationDateTimePickerDialogArgs
import app.trafficinfo.picker.DatePickerShowHandler
import app.trafficinfo.picker.DialogDismissHandler
import app.trafficinfo.picker.HiltDialogFragmentBase
import app.trafficinfo.picker.HolidayDatePagerAdapter
import app.trafficinfo.picker.HolidaysUpdateHandler
import app.trafficinfo.picker.PickerResultForwarder
import app.fragment.result.FragmentKeyedSender
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class TrafficInformationDateTimePickerDialog : HiltDialogFragmentBase(
    R.layout.transportation_dialog_traffic_information_date_time_picker
), FragmentKeyedSender<RequestHeader> {

    private val args: TrafficInformationDateTimePickerDialogArgs by navArgs()
    val viewModel: TrafficInformationDateTimePickerViewModel by viewModels()

    val binding: TrafficInfoPickerBaseBinding by viewBinding()
    @JvmField var datePickerDialog: DatePickerDialog? = null

    /**
     * No view is given to the builder here because the binding root only exists once onViewCreated
     * runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.Transportation_Widget_Sysazo_AlertDialog)
            .create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // lifecycle lasts.
        binding.lifecycleOwner = viewLifecycleOwner

        // Place the inflated layout inside the alert dialog.
        (dialog as? AlertDialog)?.setView(binding.root)

        SnackbarHelper.observeSnackbarEvents(this, viewModel)

        // Each handler is built with this dialog, and its invoke receives each value the flow
        // emits.
        viewModel.dateFlow.observeInViewLifecycle(this, PickerResultForwarder(this)::invoke)
        viewModel.timeFlow.observeInViewLifecycle(this, DialogDismissHandler(this)::invoke)
        viewModel.resetFlow.observeInViewLifecycle(this, DatePickerShowHandler(this)::invoke)
        // The time picker is redrawn on every isPast value.
        viewModel.isPast.observe(this) {
            binding.timePicker.invalidate()
        }

        viewModel.events.observeInViewLifecycle(this, HolidaysUpdateHandler(this)::invoke)

        // 選択した時刻の次の時刻に時間削除して日付・時間を設定
        val dateTime = args.dateTime.plusHours(1).truncatedTo(ChronoUnit.HOURS)
        // For example, 10:25 becomes 11:25 and then 11:00, and 23:40 rolls over to 00:00 of the
        // next day.
        viewModel.setClampedDateTime(dateTime)

        // 日付Pager
        with(binding.datePager) {
            // Pages run from BASE_DATE_TIME for viewModel.maxDays, and a tap on a page passes its
            // value to a new DatePickerShowHandler.
            adapter = HolidayDatePagerAdapter(
                TrafficInformationDateTimePickerViewModel.BASE_DATE_TIME, viewModel.maxDays, { DatePickerShowHandler(this@TrafficInformationDateTimePickerDialog).invoke(it) }
            )
            registerOnPageChangeCallback(DatePagerPageChangeListener(this@TrafficInformationDateTimePickerDialog))
        }

        // 時間Picker
        binding.timePicker.run {
            // Builds one label per hour from the format string, giving 24 entries for the hours 0
            // to 23.
            val hourValues = (0 .. 23).map { hour ->
                context?.getString(R.string.transportation_time_picker_value, hour)
            }.toTypedArray()
            // Because minValue is 0 and maxValue is 23, each picker value is the same number as
            // the hour its label shows.
            minValue = 0
            maxValue = hourValues.size - 1
            displayedValues = hourValues
        }

        binding.setViewModel(viewModel)
    }

    companion object
}
