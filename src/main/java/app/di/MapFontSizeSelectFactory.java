/*
 * Creates the map font size view model from the given map text size alone; the factory holds no
 * state.
 */
package app.di;

import app.map.ui.FontSizeViewModel;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

public final class MapFontSizeSelectFactory implements FontSizeViewModel.FontSizeViewModelFactoryInterface {
    public MapFontSizeSelectFactory() {
    }

    @Override
    public FontSizeViewModel create(MapTextSize input) {
        return new FontSizeViewModel(input);
    }
}
