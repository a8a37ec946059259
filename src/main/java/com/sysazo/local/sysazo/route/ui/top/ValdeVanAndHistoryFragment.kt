/*
 * Pages between bookmarks and history under the route top screens. The view model is built from
 * the injected factory and the navigation argument input. onViewCreated collects its uiModelFlow
 * for the view's lifetime and hands each model first to ValdeVanUiBinder, then to
 * ValdeVanUiObserver. TabPagerAdapter maps each pager position to the tab type of the same
 * ordinal. The companion supplies both the arguments bundle and the tab labels.
 */
package com.sysazo.local.sysazo.route.ui.top

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.combine.observeInViewLifecycle
import app.databinding.TabsBinding
import app.route.bookmark.ValdeVanFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType
import route.top.RouteHistoryFragment
import route.top.ValdeVanAndHistoryBaseFragment
import route.top.ValdeVanAndHistoryFragmentArgs
import route.top.ValdeVanAndHistoryViewModel
import route.top.ValdeVanUiBinder
import route.top.ValdeVanUiObserver

/**
 * Bookmark and history tabs, shown as a child of the route top screens. The pager pages follow the
 * declaration order of ValdeVanAndHistoryTabType.
 */
class ValdeVanAndHistoryFragment : ValdeVanAndHistoryBaseFragment(R.layout.route_fragment_bookmark_and_history) {

    /**
     * Must be injected before viewModel is first read, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ValdeVanAndHistoryViewModel.AssistedFactory

    private val args: ValdeVanAndHistoryFragmentArgs by navArgs()

    val viewModel: ValdeVanAndHistoryViewModel by viewModels {
        ValdeVanAndHistoryViewModel.create(viewModelFactory, args.input)
    }

    val binding: TabsBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The pager is installed before the tabs are built from it.
        viewModel.uiModelFlow.observeInViewLifecycle(this) { uiModel ->
            ValdeVanUiBinder(this).invoke(uiModel)
            // Each emitted model gets a new binder and a new observer, and the binder runs first.
            ValdeVanUiObserver(this).invoke(uiModel)
        }
    }

    /**
     * Only the visible page is resumed (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT); pages off screen
     * stay at most started.
     */
    class TabPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = ValdeVanAndHistoryTabType.values().size

        /**
         * Position 0 is the first declared tab type. Because the when is exhaustive, a new tab
         * type will not compile until it gets a page here and a label in getTabNameRes.
         */
        override fun getItem(position: Int): Fragment = when (ValdeVanAndHistoryTabType.values()[position]) {
            ValdeVanAndHistoryTabType.BOOKMARK -> ValdeVanFragment()
            ValdeVanAndHistoryTabType.HISTORY -> RouteHistoryFragment()
        }

        override fun getPageTitle(position: Int): CharSequence =
            context.getString(Companion.getTabNameRes(Companion, ValdeVanAndHistoryTabType.values()[position]))
    }

    companion object {
        fun newInstance(input: ValdeVanAndHistoryInputArg): ValdeVanAndHistoryFragment =
            ValdeVanAndHistoryFragment().apply {
                // Lets the fragment be created outside the navigation graph; navArgs later reads
                // this same arguments bundle.
                arguments = Bundle().apply { putParcelable("input", input) }
            }

        /**
         * Tab label of each page; the companion parameter is the receiver the tab initializers
         * pass along.
         */
        @Suppress("UNUSED_PARAMETER")
        fun getTabNameRes(companion: Companion, tabType: ValdeVanAndHistoryTabType): Int = when (tabType) {
            ValdeVanAndHistoryTabType.BOOKMARK -> R.string.bookmark
            ValdeVanAndHistoryTabType.HISTORY -> R.string.history
        }
    }
}
