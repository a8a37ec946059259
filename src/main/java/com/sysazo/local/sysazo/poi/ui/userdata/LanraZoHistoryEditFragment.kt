/*
 * Shows either the my-spot folder list or the POI history as a list whose rows can be dragged and
 * checked, with the mode taken from the navigation argument's input. The view model is built from
 * that input through an injected assisted factory, and its item list feeds the adapter. Row clicks
 * write back into the view model's list. On back press in the my-spot mode, the current folder
 * order is sent to the caller as a result. View-model events and folder registration results from
 * the back-stack saved state are handed to separate handler objects while the view lifecycle is
 * active.
 */
package com.sysazo.local.sysazo.poi.ui.userdata

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter
import app.binding.LanraZoHistoryEditBinding
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg.LanraZo
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg.PoiHistory
import dagger.hilt.android.AndroidEntryPoint
import app.combine.observeInViewLifecycle
import app.fragment.result.FragmentKeyedSender
import app.fragment.result.FragmentValueSender
import app.lanrazo.historyedit.DialogResultHandler
import app.lanrazo.historyedit.FolderRegistrationResultHandler
import app.lanrazo.historyedit.HiltLanraZoHistoryEditFragment
import app.lanrazo.historyedit.MyFolderEditDirections
import app.lanrazo.historyedit.LanraZoFolderDragCallback
import app.lanrazo.historyedit.LanraZoHistoryEditFragmentArgs
import app.lanrazo.historyedit.LanraZoHistoryEditViewModel
import app.lanrazo.historyedit.LanraZoHistoryListItem
import app.lanrazo.historyedit.NavigateToCheckedFolderEditAction
import app.lanrazo.historyedit.ToggleCheckedFunction
import app.util.LiveDataUtils
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import listadapter.MySpotHistoryListAdapter
import app.util.hasBackStackEntries
import folder.FolderOrderResult

@AndroidEntryPoint
class LanraZoHistoryEditFragment :
    HiltLanraZoHistoryEditFragment(R.layout.poi_fragment_my_spot_history_edit),
    FragmentValueSender<MyFolderEditDirections.Companion>,
    FragmentKeyedSender<FolderOrderResult> {

    companion object {}

    override fun getDirections(): MyFolderEditDirections.Companion = MyFolderEditDirections

    override fun getAllowedIds(): List<Int>? =
        null

    val inputArg by navArgs<LanraZoHistoryEditFragmentArgs>()

    @Inject
    internal lateinit var viewModelFactory: LanraZoHistoryEditViewModel.ViewModelAssistedFactory

    /**
     * Internal properties get a mangled JVM getter name, so this pins the getter to the plain name
     * getViewModel.
     */
    @get:JvmName("getViewModel")
    internal val viewModel by viewModels<LanraZoHistoryEditViewModel> {
        // The lambda runs only on first access to viewModel, so by then the injected factory and
        // the navigation arguments must already be available.
        LanraZoHistoryEditViewModel.create(
            viewModelFactory, inputArg.input
        )
    }

    private val binding by viewBinding<LanraZoHistoryEditBinding>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With this fragment as the callback's lifecycle owner, the callback is only active while
        // the fragment is started. It is enabled from the start.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When editing my spots, the edited folder list is handed back to the caller.
                    val selected = if (viewModel.input is LanraZo) {
                        // If the item list is null, selected becomes null and the else branch
                        // below runs.
                        viewModel.items.value
                            ?.map { listItem ->
                                val item = listItem.value
                                // Every row must be a FolderItem. Any other row, or a null value,
                                // throws an exception that names the actual class, so back
                                // handling stops there.
                                val folder = item as? LanraZoHistoryListItem.FolderItem
                                    ?: throw IllegalArgumentException(
                                        "Cast failed ${item?.let { it::class.simpleName } ?: "null"} to ${LanraZoHistoryListItem.FolderItem::class}"
                                    )
                                // The map keeps list order, so the result carries the folder ids
                                // in their current, possibly dragged, order.
                                MyFolderId(folder.folderId)
                            }
                            ?.let(::FolderOrderResult)
                    } else {
                        null
                    }
                    if (selected != null) {
                        sendResult(this@LanraZoHistoryEditFragment, selected, null, false, null)
                    } else {
                        hasBackStackEntries()
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // Both this when and the tab selection below split on the same two input cases. LanraZo is
        // matched by type and PoiHistory by equality, so a new input case needs both updated.
        binding.toolbar.setTitle(
            when (inputArg.input) {
                is LanraZo -> R.string.poi_my_spot_edit_header_title
                PoiHistory -> R.string.poi_history_edit_header_title
            }
        )

        binding.tabLayout.run {
            // The tabs only show the current mode and cannot be switched.
            forEach { child ->
                (child as? LinearLayout)?.forEach { tabView -> tabView.isEnabled = false }
            }
            // Tab 0 stands for the my-spot mode and tab 1 for the history mode.
            val selectedTabPosition = when (inputArg.input) {
                is LanraZo -> 0
                PoiHistory -> 1
            }
            getTabAt(selectedTabPosition)?.select()
        }

        val adapter = MySpotHistoryListAdapter()
        val touchHelper = ItemTouchHelper(
            LanraZoFolderDragCallback(adapter, this)
        )
        touchHelper.attachToRecyclerView(binding.recyclerView)
        // The adapter holds the same helper instance that was attached to the recycler view above.
        adapter.touchHelper = touchHelper
        // A row click flips that row's check in the view model's list.
        @Suppress("UNCHECKED_CAST")
        adapter.onItemClick = { LiveDataUtils.update(viewModel.itemsState as MutableLiveData<Any?>, ToggleCheckedFunction(it)) }
        // Each folder-edit click builds a new action from this fragment and the clicked item, then
        // runs it at once.
        adapter.onFolderEditClick = { NavigateToCheckedFolderEditAction(this, it).invoke() }
        binding.recyclerView.apply {
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            (itemAnimator as DefaultItemAnimator).apply {
                // With change animations off, a row whose content changes, such as a check toggle,
                // is rebound in place without a crossfade.
                supportsChangeAnimations = false
            }
        }

        // A wrapper is used only while its flag is false, and the flag is set before the items
        // reach the adapter. For example, the first delivery sets the items, while a redelivery of
        // the same wrapper to a recreated view is skipped.
        viewModel.consumableItems.observe(viewLifecycleOwner) { consumable ->
            consumable.takeUnless { it.flag }?.also { it.flag = true }?.value?.apply(adapter::setItems)
        }

        // Each event gets a new DialogResultHandler.
        viewModel.events.observeInViewLifecycle(this) { DialogResultHandler(this).invoke(it) }

        // The result key comes from the MyFolderRegistrationParameter class, so this entry listens
        // under the same name the sender uses. filterNotNull drops null values from the
        // saved-state LiveData.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.let { savedState ->
                val resultKey = FragmentKeyedSender.Companion.nameOf(MyFolderRegistrationParameter::class)
                savedState.getLiveData<MyFolderRegistrationParameter?>(resultKey).asFlow()
                    .filterNotNull()
                    .observeInViewLifecycle(
                        this,
                        { FolderRegistrationResultHandler(savedState, resultKey, this).invoke(it) }
                    )
            }

        // The view model is bound after lifecycleOwner was set above, so the layout's LiveData
        // expressions follow the view lifecycle.
        binding.viewModel = viewModel
    }
}
