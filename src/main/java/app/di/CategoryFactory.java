/*
 * Creates a CategorySelectViewModel for a parent category, giving it a new DelegateHolder around
 * the category repository taken from the app component's provider. The parent category is passed
 * through unchanged, and each call makes a new view model and a new holder.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.categoryselect.CategorySelectViewModel;
import app.versioned.DelegateHolder;

import com.sysazo.local.sysazo.domainmodel.category.Category;

public final class CategoryFactory implements CategorySelectViewModel.CategorySelectViewModelAssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public CategoryFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public CategorySelectViewModel create(Category parentCategory) {
        return new CategorySelectViewModel(
            parentCategory, 
            new DelegateHolder(
                component.appComponent.categoryRepositoryProvider.get()
            )
        );
    }
}
