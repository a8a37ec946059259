/*
 * A ViewPager2 page callback that reports page selection back to data binding through an
 * InverseBindingListener, so a two-way bound current page can be read again.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Each page selection goes to the delegate when set, then always notifies the binding.
 */
public final class PageChangeBindingCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2.OnPageChangeCallback delegate = null;
    public final InverseBindingListener notifier;

    public PageChangeBindingCallback(InverseBindingListener inverseBindingListener) {
        this.notifier = inverseBindingListener;
    }

    /**
     * Scroll and scroll-state events are not overridden, so only page selections reach the
     * binding.
     */
    @Override
    public final void onPageSelected(int i) {
        ViewPager2.OnPageChangeCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onPageSelected(i);
        }
        this.notifier.onChange();
    }
}
