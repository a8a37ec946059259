/*
 * A bottom sheet for picking a stay time. The ViaStayTime from its navigation arguments seeds a
 * StayTimeSheetViewModel, and the data-bound layout reads that view model as its picker model. The
 * view model's event flow goes to a StayTimeSheetEventHandler for the life of the view. Results of
 * type ViaStayTime are forwarded through the inherited keyed-sender methods.
 */
package com.sysazo.local.sysazo.route.ui.datetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysazo.local.sysazo.R
import app.databinding.PickerBinding
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime
import dagger.hilt.android.AndroidEntryPoint
import app.combine.observeInViewLifecycle
import app.fragment.result.FragmentKeyedSender
import javax.inject.Inject
import app.route.datetime.HiltStayTimeSheetBase
import app.route.datetime.StayTimeSheetArgs
import app.route.datetime.StayTimeSheetEventHandler
import app.route.datetime.StayTimeSheetViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class StayTimeSheet : HiltStayTimeSheetBase(), FragmentKeyedSender<ViaStayTime> {

    @Inject
    lateinit var viewModelFactory: StayTimeSheetViewModel.StayTimeViewModelFactoryContract

    /**
     * Arguments are read lazily on first use, which is the view model factory below. A fragment
     * opened without an arguments bundle throws here rather than building a view model from
     * nothing.
     */
    private val navArgsDelegate = NavArgsLazy(StayTimeSheetArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The factory runs only when no StayTimeSheetViewModel is yet stored for this fragment, so
     * after a configuration change the kept view model wins over the arguments.
     */
    private val viewModel by viewModels<StayTimeSheetViewModel> {
        StayTimeSheetViewModel.create(viewModelFactory, navArgsDelegate.value.viaStayTime)
    }

    private val binding: PickerBinding by viewBinding()

    override fun sendResult(
        fragment: Fragment,
        result: ViaStayTime,
        requestCode: Int?,
        flag: Boolean,
        requestKey: String?
    ) {
        super.sendResult(fragment, result, requestCode, flag, requestKey)
    }

    override fun sendResultWithKey(fragment: Fragment, result: ViaStayTime, requestCode: Int?, requestKey: String?) {
        super.sendResultWithKey(fragment, result, requestCode, requestKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast is checked only against a one-argument function type, and the event parameter
        // type cannot be checked at runtime, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        viewModel.eventFlow.observeInViewLifecycle(this, StayTimeSheetEventHandler(this) as (StayTimeSheetViewModel.StayTimeSheetEvent) -> Unit)
        binding.pickerModel = viewModel
        // Show the sheet fully expanded.
        (requireDialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The viewBinding delegate binds PickerBinding to the view returned here, so this layout
        // has to be the one PickerBinding was generated for.
        return inflater.inflate(R.layout.route_stay_time_sheet, null)
    }
}
