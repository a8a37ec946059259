/*
 * A tab listener that forwards all three tab events to an optional delegate. For selections only,
 * it also tells data binding through an InverseBindingListener that the bound value changed.
 */
package app.ui.binding;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.InverseBindingListener;

public final class TabLayoutBindingListener implements TabLayout.OnTabSelectedListener {
    public final TabLayout.OnTabSelectedListener delegate;
    public final InverseBindingListener notifier;

    /**
     * The delegate may be null. The notifier is used without a null check in onTabSelected, so it
     * has to be set.
     */
    public TabLayoutBindingListener(TabLayout.OnTabSelectedListener tabSelectionListener, InverseBindingListener inverseBindingListener) {
        this.delegate = tabSelectionListener;
        this.notifier = inverseBindingListener;
    }

    /**
     * Reselecting a tab does not notify the binding, because the selected tab stays the same.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        TabLayout.OnTabSelectedListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onTabReselected(tab);
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TabLayout.OnTabSelectedListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onTabSelected(tab);
        }
        this.notifier.onChange();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TabLayout.OnTabSelectedListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onTabUnselected(tab);
        }
    }
}
