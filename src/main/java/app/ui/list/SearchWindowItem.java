/*
 * Groupie list row that shows a search input by binding a SearchInputHandler into the
 * search_window_item layout, and is marked as ListDividerDecoration.DividerExemptItem. isSameAs
 * and hasSameContentAs are not overridden, so diffing uses the Item defaults.
 */
package app.ui.list;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import app.ui.listitem.SearchInputHandler;

import ui.binding.SearchWindowBindingBase;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

public final class SearchWindowItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final SearchInputHandler searchWindowViewModel;

    @Override
    public final void bind(ViewBinding binding, int position) {
        SearchWindowBindingBase searchWindowBindingBase = (SearchWindowBindingBase) binding;
        Intrinsics.checkNotNullParameter(searchWindowBindingBase, "binding");
        // Every bind sets the same handler held by this item; the position argument is ignored.
        searchWindowBindingBase.setViewModel(this.searchWindowViewModel);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading these statics triggers class initialization
        // Binds the existing view with no data binding component.
        SearchWindowBindingBase bind = (SearchWindowBindingBase) DataBindingUtil.bind(view);
        // Throws if DataBindingUtil.bind returns null, rather than handing null to bind().
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.search_window_item;
    }

    public SearchWindowItem(SearchInputHandler searchInputHandler) {
        // A null handler is rejected here, so bind never sets a null view model.
        Intrinsics.checkNotNullParameter(searchInputHandler, "searchWindowViewModel");
        this.searchWindowViewModel = searchInputHandler;
    }

}
