package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-way binding support for ViewPager2's current item: the bindings' inverse listeners hear
 * every page selection.
 */
public final class ViewPager2BindingsKt {

    // Registers a callback that forwards each selected page to the binding's inverse listener.
    public static final void setCurrentItemAttrChanged(ViewPager2 viewPager2, InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(viewPager2, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        viewPager2.registerOnPageChangeCallback(new PageChangeBindingCallback(listener));
    }
}
