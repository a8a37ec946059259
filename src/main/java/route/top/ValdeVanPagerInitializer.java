/*
 * Sets up the tab ViewPager of a ValdeVanAndHistoryFragment from its TabsBinding and a
 * ValdeVanAndHistoryUiModel. It installs a fresh adapter built on the fragment's child fragment
 * manager and context, jumps to the model's tab index, and registers the view model's page-change
 * listener. Each run replaces the previous adapter.
 */
package route.top;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabsBinding;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValdeVanPagerInitializer extends Lambda implements Function1 {
    public final ValdeVanAndHistoryFragment fragment;
    public final ValdeVanAndHistoryUiModel uiModel;

    public ValdeVanPagerInitializer(ValdeVanAndHistoryFragment valdeVanAndHistoryFragment, ValdeVanAndHistoryUiModel valdeVanAndHistoryUiModel) {
        super(1);
        this.fragment = valdeVanAndHistoryFragment;
        this.uiModel = valdeVanAndHistoryUiModel;
    }

    @Override
    public final Object invoke(Object o) {
        TabsBinding tabsBinding = (TabsBinding) o;
        Intrinsics.checkNotNullParameter(tabsBinding, "binding");
        ViewPager viewPager = tabsBinding.viewPager;
        ValdeVanAndHistoryFragment valdeVanAndHistoryFragment = this.fragment;
        ValdeVanAndHistoryUiModel valdeVanAndHistoryUiModel = this.uiModel;
        FragmentManager childFragmentManager = valdeVanAndHistoryFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // requireContext throws IllegalStateException when the fragment is detached, so this must
        // run while the fragment is attached.
        Context context = valdeVanAndHistoryFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The adapter uses the child fragment manager, so the page fragments belong to this
        // fragment and not to its activity.
        viewPager.setAdapter(new ValdeVanAndHistoryFragment.TabPagerAdapter(childFragmentManager, context));
        // Jumps to the model's tab without animation, after the new adapter is set, so the index
        // refers to the new adapter's pages.
        viewPager.setCurrentItem(valdeVanAndHistoryUiModel.tabIndex, false);
        ValdeVanAndHistoryFragment.Companion companion = ValdeVanAndHistoryFragment.Companion;
        // When getOnPageChangeListener returns the same object each time, removing it before
        // adding keeps it registered only once across repeated runs.
        viewPager.removeOnPageChangeListener(valdeVanAndHistoryFragment.getViewModel().getOnPageChangeListener());
        viewPager.addOnPageChangeListener(valdeVanAndHistoryFragment.getViewModel().getOnPageChangeListener());
        return Unit.INSTANCE;
    }
}
