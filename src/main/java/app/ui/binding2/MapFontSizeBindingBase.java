/*
 * Abstract binding base for the font-size layout. It holds the FontSizeViewModel field that the
 * concrete setViewModel fills, declares no observable fields, and bind returns whatever
 * DataBindingUtil resolves for a view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.ui.FontSizeViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class MapFontSizeBindingBase extends ViewDataBinding {
    public FontSizeViewModel viewModel;

    public MapFontSizeBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setViewModel(FontSizeViewModel fontSizeViewModel);

    public static MapFontSizeBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
