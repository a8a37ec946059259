package app.login;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ContextModule {
    public static Context provideContext(ApplicationContextModule module) {
        // A null context throws NullPointerException ("Cannot return null from a non-@Nullable @Provides method").
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
