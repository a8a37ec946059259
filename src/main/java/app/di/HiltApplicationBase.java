package app.di;

import android.app.Application;

import com.sysazo.local.sysazo.SysazoApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class HiltApplicationBase extends Application
        implements t00.b_2 {
    public final ApplicationComponentManager componentManager;
    public boolean injected = false;

    public HiltApplicationBase() {
        // The supplier is lazy: the AppComponent is built on the first f call, not in this
        // constructor.
        componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public final Object get() {
                s00.a_2 contextModule = new s00.a_2(HiltApplicationBase.this);
                // Module arguments are positional; their order must match the AppComponent
                // constructor.
                return new AppComponent(new y9.e_2(18), contextModule, new d30.d0_2(), new y9.e_2(25),
                        new y9.e_2(26), new y9.e_2(27), new x.d_2(), new y9.e_2(28), new y9.e_2(29),
                        new af.d_2(), new d30.d0_2(), new x.d_2(), new d30.d0_2(), new x.d_2(),
                        new d30.d0_2(), new x.d_2(), new af.d_2(), new af.d_2(), new af.d_2(),
                        new d30.d0_2(), new af.d_2(), new af.d_2(), new af.d_2(), new d30.d0_2(),
                        new x.d_2());
            }
        });
    }

    @Override
    public final Object f() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, and the flag keeps it to at most one run.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) f())
                    .inject((SysazoApplication) this);
        }
        super.onCreate();
    }
}
