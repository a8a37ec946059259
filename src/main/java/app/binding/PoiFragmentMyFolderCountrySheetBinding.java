package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lanrazo.edit.LanraZoCountryViewModel;

/**
 * Base of the country sheet binding (poi_fragment_my_folder_country_sheet): no views of its own,
 * one bound variable, the country view model.
 */
public abstract class PoiFragmentMyFolderCountrySheetBinding extends ViewDataBinding {
    protected LanraZoCountryViewModel item;

    public PoiFragmentMyFolderCountrySheetBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(LanraZoCountryViewModel item);
}
