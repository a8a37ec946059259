/*
 * Builder for a ViewModel-scoped component. The saved state handle and view model lifecycle are
 * set through fluent setters; build then checks both and passes them, with the app and activity
 * components, to ViewModelComponentImpl.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentHolder
        implements ViewModelComponentBuilder {

    public final FragmentComponentImpl activityComponent;

    public final AppComponent appComponent;

    /**
     * Set by savedStateHandle and null until then; build fails while it is still null.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentHolder(AppComponent appComponent, FragmentComponentImpl fragmentComponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = fragmentComponentImpl;
    }

    @Override
    public final ViewModelComponentHolder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws NullPointerException on null, so a missing handle fails at this
        // setter rather than at build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentHolder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // HiltViewModelFactory sets both values before it builds the component.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // checkBuilderRequirement throws IllegalStateException naming the class when the value is
        // still null.
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(appComponent, activityComponent, savedStateHandle, viewModelLifecycle);
    }
}
