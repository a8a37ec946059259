/*
 * Shows the edit screen for timetable bookmarks or history, chosen by the tabType in the
 * navigation arguments. The view model is built from the injected factory and navArgs.input. Its
 * items feed a Groupie adapter whose rows can be reordered by dragging through an ItemTouchHelper.
 * In bookmark mode, the back key saves the current order before popping back. The tab bar only
 * shows which list is being edited and cannot be used to switch lists.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory

import com.xwray.groupie.GroupieAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.list.ListDividerDecoration
import app.timetable.bookmarkhistory.BookmarkHistoryEditFragmentBase
import app.timetable.bookmarkhistory.BookmarkReorderCallback
import app.timetable.bookmarkhistory.TabTypeDialogHandler
import app.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragmentArgs
import app.timetable.bookmarkhistory.TimetableBookmarkHistoryEditViewModel
import com.sysazo.local.sysazo.R
import app.databinding2.TimetableBookmarkHistoryEditBinding
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType
import app.combine.observeInViewLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import congestion.ui.CongestionMarker
import congestion.ui.UiMarker
import app.daltefen.ListChangeObserver
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
internal class TimetableBookmarkHistoryEditFragment :
    BookmarkHistoryEditFragmentBase(R.layout.transportation_fragment_timetable_bookmark_history_edit),
    UiMarker,
    CongestionMarker {

    val navArgs: TimetableBookmarkHistoryEditFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: TimetableBookmarkHistoryEditViewModel.Factory
    /**
     * Created lazily on first access from the factory and the navigation input, so
     * viewModelFactory must already be injected by then.
     */
    val viewModel: TimetableBookmarkHistoryEditViewModel by viewModels {
        TimetableBookmarkHistoryEditViewModel.create(viewModelFactory, navArgs.input)
    }
    private val binding: TimetableBookmarkHistoryEditBinding by viewBinding()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ブックマーク編集時のみバックキーを処理する
        if (navArgs.input.tabType == TimetableBookmarkHistoryTabType.BOOKMARK) {
            // Registered with this fragment as lifecycle owner, so the callback is active only
            // while the fragment is at least started and is removed when the fragment is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Launched in the activity's scope so the save-and-pop coroutine is not
                    // cancelled when this fragment is torn down by the pop itself.
                    activity?.lifecycleScope?.launch {
                        viewModel.saveCurrentBookmarkItemsAndPopBack()
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the data-binding expressions observe LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        observeDestinationEvents()
        observeBookmarkHistoryListItems()
    }

    /**
     * 遷移
     */
    private fun observeDestinationEvents() {
        // Each event delivered while the view lifecycle is active is passed to a newly created
        // TabTypeDialogHandler.
        viewModel.events.observeInViewLifecycle(this) { TabTypeDialogHandler(this).invoke(it) }
    }

    /**
     * TimetableBookmarkHistoryEditを表示します。
     */
    private fun observeBookmarkHistoryListItems() {
        binding.setViewModel(viewModel)

        binding.toolbar.apply {
            setTitle(
                when (navArgs.input.tabType) {
                    TimetableBookmarkHistoryTabType.BOOKMARK -> R.string.transportation_header_title_timetable_bookmark_edit
                    TimetableBookmarkHistoryTabType.HISTORY -> R.string.transportation_header_title_timetable_history_edit
                }
            )
        }

        // Disables every child of each LinearLayout placed directly inside the TabLayout, so
        // tapping a tab does nothing on this screen.
        binding.tabLayout.run {
            (0 until childCount).forEach { index ->
                (getChildAt(index) as? LinearLayout)?.run {
                    (0 until childCount).forEach { getChildAt(it).isEnabled = false }
                }
            }
        }

        // Selects the tab whose index equals the enum ordinal, so the tab order in the layout must
        // follow the declaration order of TimetableBookmarkHistoryTabType.
        binding.tabLayout.getTabAt(navArgs.input.tabType.ordinal)?.select()

        val callback = GroupieAdapter()
        val recyclerView = binding.recyclerView
        // The touch helper and the RecyclerView share one GroupieAdapter, so drag moves reorder
        // the same items that are displayed.
        val helper = ItemTouchHelper(BookmarkReorderCallback(callback, this))
        helper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = callback
        recyclerView.addItemDecoration(ListDividerDecoration(recyclerView.context))
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Each items update goes through ListChangeObserver, which is given the adapter, this
        // fragment and the touch helper.
        viewModel.items.observe(viewLifecycleOwner, ListChangeObserver(callback, this, helper, 1))
    }

    companion object
}
