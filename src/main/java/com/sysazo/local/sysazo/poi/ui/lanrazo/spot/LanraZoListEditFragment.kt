/*
 * Shows an editable list for the folder passed in the navigation arguments and puts the folder
 * name into the toolbar title. The view model is built lazily from the injected factory and
 * `navArgs.input`, so injection has to finish before `onViewCreated` first reads `viewModel`. Each
 * non-null `uiState` goes to `LanraZoListItemsBuilder`, which fills the Groupie adapter. View
 * model events go to `LanraZoDeleteDialogAction`, and snackbar events are wired separately. The
 * list fetch is started only after all of these observers are registered.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot

import kotlinx.coroutines.flow.filterNotNull
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.sysazo.local.sysazo.R
import androidx.appcompat.app.AppCompatActivity
import app.binding.ButtonPairRecyclerBinding
import app.ui.list.ListDividerDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import app.combine.observeInViewLifecycle
import app.combine.SnackbarHelper
import javax.inject.Inject
import com.xwray.groupie.GroupieAdapter
import app.lanrazo.edit.InjectableLanraZoListEditFragment
import app.lanrazo.edit.LanraZoDeleteDialogAction
import app.lanrazo.edit.LanraZoEditNavigation
import app.lanrazo.edit.LanraZoListEditFragmentArgs
import app.lanrazo.edit.LanraZoListEditViewModel
import app.lanrazo.edit.LanraZoListItemsBuilder
import app.fragment.result.FragmentValueSender
import congestion.ui.CongestionMarker
import congestion.ui.UiMarker
import app.text.UiText

class LanraZoListEditFragment :
    InjectableLanraZoListEditFragment(R.layout.poi_fragment_my_spot_list_edit),
    UiMarker,
    CongestionMarker,
    FragmentValueSender<LanraZoEditNavigation.Companion> {

    @Inject
    lateinit var viewModelFactory: LanraZoListEditViewModel.ViewModelFactory

    /**
     * Hands the shared `LanraZoEditNavigation` companion to `FragmentValueSender` as the
     * directions target.
     */
    override fun getDirections() = LanraZoEditNavigation.Companion

    private val navArgs: LanraZoListEditFragmentArgs by navArgs()

    /**
     * The view model is built with this fragment's `navArgs.input`, so each list screen keeps its
     * own folder input.
     */
    val viewModel: LanraZoListEditViewModel by viewModels {
        LanraZoListEditViewModel.create(viewModelFactory, navArgs.input)
    }
    private val binding: ButtonPairRecyclerBinding by viewBinding()

    override fun getAllowedIds(): List<Int>? =
        null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-binding observations follow the view lifecycle, so they stop when the view is
        // destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            UiText.format(R.string.poi_my_spot_list_edit_toolbar_title, navArgs.input.folderName).resolve(requireContext())

        with(binding.recyclerView) {
            val adapter = GroupieAdapter()
            this.adapter = adapter
            addItemDecoration(ListDividerDecoration(context))
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // `filterNotNull` skips the empty initial state, so the builder only ever gets loaded
            // data.
            viewModel.uiState.filterNotNull().observeInViewLifecycle(
                this@LanraZoListEditFragment,
                LanraZoListItemsBuilder(adapter, this@LanraZoListEditFragment)::invoke
            )
        }

        viewModel.events.observeInViewLifecycle(this, LanraZoDeleteDialogAction(this)::invoke)

        SnackbarHelper.observeSnackbarEvents(this, viewModel)

        // The fetch starts after every observer is registered.
        viewModel.fetchLanraZoList()

        // `setData` gives the layout's bound views the view model.
        binding.setData(viewModel)
    }
}
