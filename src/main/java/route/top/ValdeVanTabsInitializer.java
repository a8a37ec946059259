/*
 * A Kotlin one-argument callback that sets up a TabsBinding: it links the tab layout to the
 * binding's view pager, then labels each tab by the ValdeVanAndHistoryTabType at the same index.
 * For free users, as flagged in the held UI model, every non-bookmark tab gets an inflated
 * TabPremiumIconTextBinding as its custom view. Every other tab gets plain text from the fragment
 * companion's getTabNameRes. It returns Unit.
 */
package route.top;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType;

import app.databinding.TabsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.TabPremiumIconTextBinding;

import java.util.Objects;

public final class ValdeVanTabsInitializer extends Lambda implements Function1 {
    public final ValdeVanAndHistoryUiModel config;
    public final ValdeVanAndHistoryFragment fragment;

    public ValdeVanTabsInitializer(ValdeVanAndHistoryUiModel valdeVanAndHistoryUiModel, ValdeVanAndHistoryFragment valdeVanAndHistoryFragment) {
        super(1);
        this.config = valdeVanAndHistoryUiModel;
        this.fragment = valdeVanAndHistoryFragment;
    }

    public final Object invoke(Object obj) {
        TabsBinding tabsBinding = (TabsBinding) obj;
        Intrinsics.checkNotNullParameter(tabsBinding, "binding");
        TabLayout tabLayout = tabsBinding.tabLayout;
        ValdeVanAndHistoryUiModel valdeVanAndHistoryUiModel = this.config;
        ValdeVanAndHistoryFragment valdeVanAndHistoryFragment = this.fragment;
        // setupWithViewPager has to run first because it builds the tabs from the pager, so the
        // tab count read next matches the pages.
        tabLayout.setupWithViewPager(tabsBinding.viewPager);
        int tabCount = tabLayout.getTabCount();
        // Tab i is matched to the i-th ValdeVanAndHistoryTabType. This assumes the pager's
        // page order follows the enum's declaration order, and a tab count above the enum's size
        // throws.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                ValdeVanAndHistoryTabType[] values = ValdeVanAndHistoryTabType.values();
                ValdeVanAndHistoryTabType tabType = values[i];
                // Paid users go straight to a plain text label on every tab, bookmark included.
                boolean isFreeUser = valdeVanAndHistoryUiModel.isFreeUser;
                boolean isNotBookmark = false;
                boolean useCustomView = true;
                if (!isFreeUser) {
                    useCustomView = false;
                }
                if (useCustomView) {
                    ValdeVanAndHistoryFragment.Companion companion = ValdeVanAndHistoryFragment.Companion;
                    Objects.requireNonNull(companion);
                    if (tabType != ValdeVanAndHistoryTabType.BOOKMARK) {
                        isNotBookmark = true;
                    }
                    if (isNotBookmark) {
                        // Free users get a custom tab view on every tab except bookmarks
                        int nameRes = ValdeVanAndHistoryFragment.Companion.getTabNameRes(companion, tabType);
                        LayoutInflater from = LayoutInflater.from(valdeVanAndHistoryFragment.getContext());
                        // The fragment's root is used as the inflate parent only when it is a
                        // ViewGroup; otherwise null is passed.
                        View root = valdeVanAndHistoryFragment.getBinding().getRoot();
                        if (!(root instanceof ViewGroup)) {
                            root = null;
                        }
                        TabPremiumIconTextBinding inflate = TabPremiumIconTextBinding.inflate(from, (ViewGroup) root);
                        inflate.text.setText(nameRes);
                        View tabView = inflate.getRoot();
                        Intrinsics.checkNotNullExpressionValue(tabView, "inflate(LayoutInflater.f\u2026t(nameRes)\n        }.root");
                        tab.setCustomView(tabView);
                        // continue skips the setText below, so each tab gets either the custom
                        // view or a text label, never both.
                        continue;
                    }
                }
                // This is reached by paid users on every tab and by free users only on the
                // bookmark tab.
                tab.setText(ValdeVanAndHistoryFragment.Companion.getTabNameRes(ValdeVanAndHistoryFragment.Companion, tabType));
            }
        }
        return Unit.INSTANCE;
    }
}
