package app.widget2;

import androidx.activity.ComponentActivity;

import coroutines.d0_2;

import t20.k_2;

/**
 * Supplies the activity's default view-model creation extras for building the launch view model.
 */
public final class FirstProcessExtrasProducer extends k_2 implements s20.a_2 {
    public final ComponentActivity activity;

    public FirstProcessExtrasProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        i1.a_2 defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        d0_2.R(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
