/*
 * Creates ViewModels by matching the requested class against a list of initializers and running
 * the matching initializer's function with the supplied CreationExtras.
 */
package viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        this.initializers = initializers;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        T obj = null;
        // The loop has no break, so when several initializers share the exact class the last one
        // wins. Matching uses equals, so a subclass never matches its parent's initializer.
        for (Object data : initializers) {
            if (((ViewModelInitializer) data).clazz.equals(modelClass)) {

                Object rt = ((ViewModelInitializer) data).initializer.invoke(extras);

                if (rt instanceof ViewModel) {
                    obj = (T) rt;
                } else {
                    obj = null;
                }
            }
        }
        // Thrown both when no initializer matched and when the last matching one returned
        // something other than a ViewModel.
        if (obj == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        } else {
            return obj;
        }
    }
}
