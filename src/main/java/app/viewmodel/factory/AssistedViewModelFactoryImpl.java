package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the view model through the creator, passing it the parameter given here; the requested
 * class is not consulted.
 */
public final class AssistedViewModelFactoryImpl implements ViewModelProvider.Factory {
    public final ViewModelCreator creator;
    public final Object parameter;

    public AssistedViewModelFactoryImpl(ViewModelCreator creator, Object parameter) {
        this.creator = creator;
        this.parameter = parameter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) this.creator.create(this.parameter);
    }
}
