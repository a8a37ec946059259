package app.login;

import android.content.Context;

import java.util.Objects;

public final class ContextModule implements g20.a_2 {
    public static Context provideContext(s00.a_2 module) {
        Context context = module.a;
        // A null context throws NullPointerException with this message.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
