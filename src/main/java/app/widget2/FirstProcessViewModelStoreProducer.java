/*
 * Gives the ViewModelLazy for AppLaunchViewModel the activity's own ViewModelStore, so that view
 * model is scoped to the activity and kept across configuration changes.
 */
package app.widget2;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FirstProcessViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FirstProcessViewModelStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
