/*
 * Base class for a named preferences store. It fixes its context provider and factory, and takes
 * its tag from the concrete class's simple name. It opens its KotprefPreferences lazily through
 * PrefsProvider on the first getHolder call. The static $default helpers follow the Kotlin
 * default-argument pattern: bits of a mask pick which arguments get their defaults before a
 * PrefValue is built.
 */
package app.prefs;

import android.content.Context;

import com.chibatching.kotpref.ContextProvider;
import com.chibatching.kotpref.StaticContextProvider;

import kotlin.Lazy;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.RouteUiHelpers;

import values.BoolPrefValue;
import values.IntPrefValue;
import values.NullablePrefValue;
import values.PrefValue;
import values.StringPrefValue;
import kotlin.LazyKt;
import com.chibatching.kotpref.KotprefPreferences;

public abstract class PrefsStore {
    public static PrefValue newNullableValue$default(PrefsStore prefsStore, String str, String str2, boolean z, int i, Object obj) {
        // Bit 1 of the mask replaces the first argument with null.
        if ((i & 1) != 0) {
            str = null;
        }
        return new NullablePrefValue(str, str2, false);
    }

    public static PrefValue newIntValue$default(PrefsStore prefsStore, int i, String str, boolean z, int i2, Object obj) {
        return new IntPrefValue(i, str, false);
    }

    public static PrefValue newBoolValue$default(PrefsStore prefsStore, boolean z, String str, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return new BoolPrefValue(z, str, false);
    }

    /**
     * Mask bit 1 sets the default to an empty string and bit 2 sets the second argument to null,
     * so a mask of 3 yields StringPrefValue("", null, false).
     */
    public static PrefValue newStringValue$default(PrefsStore prefsStore, String str, String str2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        return new StringPrefValue(str, str2, false);
    }

    public final ContextProvider contextProvider;

    public long expiryTime;
    public final LinkedHashMap cache;
    public final Lazy prefs;

    public final PrefsFactory prefsFactory;
    public final String tag;

    public PrefsStore() {
        this(null, null, 3, null);
    }

    public PrefsStore(ContextProvider contextProvider, PrefsFactory prefsFactory, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The default provider and factory are used whatever is passed in
        StaticContextProvider defaultContextProvider = StaticContextProvider.INSTANCE;
        RouteUiHelpers defaultPrefsFactory = RouteUiHelpers.INSTANCE;
        this.contextProvider = defaultContextProvider;
        this.prefsFactory = defaultPrefsFactory;
        this.expiryTime = Long.MAX_VALUE;
        this.cache = new LinkedHashMap();
        // Uses the runtime class, so each subclass gets its own tag; a subclass named UserPrefs
        // gets the tag UserPrefs.
        this.tag = getClass().getSimpleName();
        // The provider captures this during construction but only runs on the first getHolder,
        // after subclass fields are set. Kotlin's default lazy runs it once and keeps the result.
        this.prefs = (Lazy) LazyKt.lazy(new PrefsProvider(this));
    }

    public final Context getContext() {
        return this.contextProvider.getApplicationContext();
    }

    public final KotprefPreferences getHolder() {
        return (KotprefPreferences) this.prefs.getValue();
    }

    public String getTag() {
        return this.tag;
    }
}
