/*
 * Abstract binding holder for a window that includes a search layout binding and keeps the
 * SearchInputHandler it forwards. The subclass implements setViewModel, and one local field is
 * declared for observation.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.SearchInputHandler;

public abstract class SearchWindowBindingBase extends ViewDataBinding {
    public static final int INCLUDES_VIEW_IDS = 0;
    public final ImageButtonEditBinding searchBinding;
    public SearchInputHandler viewModel;

    public abstract void setViewModel(SearchInputHandler searchInputHandler);

    public SearchWindowBindingBase(Object obj, View view, ImageButtonEditBinding imageButtonEditBinding) {
        super(obj, view, 1);
        this.searchBinding = imageButtonEditBinding;
    }
}
