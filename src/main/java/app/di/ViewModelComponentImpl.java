package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Map;
import javax.inject.Provider;

/**
 * Component of one Hilt ViewModel, built by HiltViewModelFactory through ViewModelComponentHolder
 * for a class named in AppComponentImpl.getHiltInternalFactoryFactory. It holds the app-wide and
 * activity-retained components and the ViewModel's SavedStateHandle.
 *
 * The map holds a provider per ViewModel whose class is in the build; a listed ViewModel that has
 * none here fails in HiltViewModelFactory with an IllegalStateException naming the class.
 */
public final class ViewModelComponentImpl
        implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final AppComponent singletonComponent;
    public final FragmentComponentImpl activityRetainedComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent singletonComponent, FragmentComponentImpl activityRetainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return new ActivityViewModelFactory(singletonComponent, activityRetainedComponent).getViewModelProviders();
    }

    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.<String, Object>of();
    }
}
