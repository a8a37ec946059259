/*
 * Hands out a ViewModelProvider.Factory built from a ViewModelCreator and a caller-chosen
 * parameter, by wrapping both in AssistedViewModelFactoryImpl.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public interface AssistedViewModelFactory<Factory extends ViewModelCreator<?, Parameter>, Parameter> {

    default ViewModelProvider.Factory create(Factory factory, Parameter creatorParameter) {
        return AssistedViewModelFactoryKt.create(factory, creatorParameter);
    }

    public static final class AssistedViewModelFactoryKt {
        public static ViewModelProvider.Factory create(ViewModelCreator factory, Object obj) {
            // The creator must not be null. The parameter is passed on unchecked.
            Intrinsics.checkNotNullParameter(factory, "factory");
            return new AssistedViewModelFactoryImpl(factory, obj);
        }
    }
}
