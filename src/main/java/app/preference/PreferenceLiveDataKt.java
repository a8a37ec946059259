/*
 * Exposes one preference property as LiveData. The wrapper resolves the property's storage key
 * once at construction and listens for preference changes only while it has active observers. On
 * activation it also corrects a value that drifted while it was inactive.
 */
package app.preference;

import android.content.SharedPreferences;

import android.support.v4.media.StringBuilderFactory;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.prefs.PrefsStore;

import delegate.PreferenceKey;

import property.PreferenceProperty;

public final class PreferenceLiveDataKt
{
  public static final <T> LiveData<T> asLiveData(final PrefsStore paramPrefsStore, final PreferenceProperty<? extends T> paramPreferenceProperty)
  {
    Intrinsics.checkParameterIsNotNull(paramPrefsStore, "$this$asLiveData");
    // Local class capturing the store and property, so each asLiveData call yields an independent
    // observer with its own listener registration.
    final class PreferenceLiveData extends LiveData<T> implements SharedPreferences.OnSharedPreferenceChangeListener
    {
      public final String key;
      
      public PreferenceLiveData()
      {
        Objects.requireNonNull(paramPrefsStore);
        // The key comes from the store's properties map by property name; a property not
        // registered there, or one whose key is null, throws at construction rather than at first
        // change.
        PreferenceKey preferenceKey = (PreferenceKey) paramPrefsStore.properties.get(paramPreferenceProperty.getName());
        String s;
        if (preferenceKey != null) {
          s = preferenceKey.getPreferenceKey();
        } else {
          s = null;
        }
        if (s == null) {
          throw new IllegalArgumentException(StringBuilderFactory.create("Failed to get preference key, check property ")
                  .append(paramPreferenceProperty.getName()).append(" is delegated to Kotpref").toString());
        }
        this.key = s;
      }
      
      @Override
      public final void onActive()
      {
        paramPrefsStore.getHolder().registerOnSharedPreferenceChangeListener(this);
        // The value is set only when it differs from the stored one, which avoids notifying
        // observers again with an unchanged value each time they become active.
        if (!Intrinsics.areEqual(getValue(), paramPreferenceProperty.get())) {
          setValue(paramPreferenceProperty.get());
        }
      }
      
      @Override
      public final void onInactive()
      {
        // Unregistering here pairs with onActive, so inactive instances receive no change
        // callbacks.
        paramPrefsStore.getHolder().unregisterOnSharedPreferenceChangeListener(this);
      }
      
      @Override
      public final void onSharedPreferenceChanged(SharedPreferences paramAnonymousSharedPreferences, String paramAnonymousString)
      {
        Intrinsics.checkParameterIsNotNull(paramAnonymousSharedPreferences, "prefs");
        // A null key is treated as a change to every key and re-reads the property; changes to
        // other keys are ignored. postValue is used because the callback may arrive off the main
        // thread.
        if ((paramAnonymousString == null) || (Intrinsics.areEqual(paramAnonymousString, this.key))) {
          postValue(paramPreferenceProperty.get());
        }
      }
    }
    return new PreferenceLiveData();
  }
}
