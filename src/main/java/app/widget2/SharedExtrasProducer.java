/*
 * Supplies the activity's default CreationExtras to the ViewModelLazy that builds
 * TimetableWidgetViewModel in WidgetConfigActivity. It is called when that lazy creates the view
 * model.
 */
package app.widget2;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;

public final class SharedExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SharedExtrasProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached; each call reads the activity's extras anew.
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
