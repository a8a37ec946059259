package app.widget2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.e1_2;

import coroutines.d0_2;

import t20.k_2;

/**
 * Supplies this activity's ViewModelStore, so the launch view model is kept in the activity's own
 * store.
 */
public final class FirstProcessViewModelStoreProducer extends k_2 implements s20.a_2 {
    public final ComponentActivity activity;

    public FirstProcessViewModelStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        e1_2 viewModelStore = this.activity.getViewModelStore();
        d0_2.R(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
