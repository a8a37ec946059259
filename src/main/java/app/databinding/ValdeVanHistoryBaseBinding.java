/*
 * Abstract data binding base holding a root view and three fields typed ViewStateBindingBase, tied
 * to one nullable ValdeVanAndHistoryWithShortcutViewModel. The 5 given to ViewDataBinding reserves
 * five observable field slots for a subclass. bind returns the binding attached to an inflated
 * view, or creates one, typed as this class by inference.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.binding.ViewStateBindingBase;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel;

public abstract class ValdeVanHistoryBaseBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final ViewStateBindingBase bookmarkTab;
    @NonNull
    public final ViewStateBindingBase historyTab;
    @NonNull
    public final ViewStateBindingBase shortcutTab;
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public ValdeVanAndHistoryWithShortcutViewModel viewModel;

    public abstract void setViewModel(@Nullable ValdeVanAndHistoryWithShortcutViewModel valdeVanAndHistoryWithShortcutViewModel);

    public ValdeVanHistoryBaseBinding(Object _bindingComponent, View root, View rootView, ViewStateBindingBase bookmarkTab, ViewStateBindingBase historyTab, ViewStateBindingBase shortcutTab) {
        super(_bindingComponent, root, 5);
        this.rootView = rootView;
        this.bookmarkTab = bookmarkTab;
        this.historyTab = historyTab;
        this.shortcutTab = shortcutTab;
    }

    public static ValdeVanHistoryBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
