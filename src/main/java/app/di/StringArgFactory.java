/*
 * Creates a TyphoonDetailViewModel for a serial string, giving it a new DelegateHolder around the
 * typhoon repository from the app component's provider; the serial is passed through unchanged.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.map.layer4.TyphoonDetailViewModel;
import app.versioned.DelegateHolder;

public final class StringArgFactory implements TyphoonDetailViewModel.TyphoonImageFactory {
    public final FragmentComponent.SwitchingProvider component;

    public StringArgFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public TyphoonDetailViewModel create(String serial) {
        return new TyphoonDetailViewModel(
            serial, 
            new DelegateHolder(
                component.appComponent.typhoonRepositoryProvider.get()
            )
        );
    }
}
