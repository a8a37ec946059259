package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component; it holds the app-wide component passed in at
 * construction and the saved-state holder given by the component manager.
 */
public final class ComponentModule implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ComponentModule(AppComponent appComponent) {
        this.singletonComponent = appComponent;
    }

    @Override
    public final ComponentModule savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new FragmentComponentImpl(singletonComponent);
    }
}
