/*
 * Zero-argument Kotlin function that PrefsStore hands to its lazy holder, so preferences are
 * opened only when first needed. Its invoke reads the store's factory, application context and tag
 * at call time.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.chibatching.kotpref.KotprefPreferences;

/**
 * Builds the KotprefPreferences for one store from that store's factory, context and tag.
 */
public final class PrefsProvider extends Lambda implements Function0 {
    public final PrefsStore store;

    public PrefsProvider(PrefsStore prefsStore) {
        super(0);
        this.store = prefsStore;
    }

    @Override
    public final Object invoke() {
        PrefsStore prefsStore = this.store;
        PrefsFactory prefsFactory = prefsStore.prefsFactory;
        Context context = prefsStore.getContext();
        // getTag is not final, so a subclass that overrides it decides the name passed to the
        // factory.
        String tag = this.store.getTag();
        SharedPreferences preferences = prefsFactory.create(context, tag);
        return new KotprefPreferences(preferences);
    }
}
