/*
 * Holds one boolean flag, false by default, in the demo_mode_pref preference file. isEnabled()
 * reads it through the static delegate bound to the single INSTANCE.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences;

import java.util.Objects;

import image.Toggleable;

import com.chibatching.kotpref.pref.AbstractPref;

import com.chibatching.kotpref.pref.BooleanPref;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

public final class DemoModePref extends KotprefModel implements Toggleable {
   public static final KProperty<Object>[] $$delegatedProperties;
   public static final DemoModePref INSTANCE;
   public static final String prefName;
   public static final BooleanPref enabledDelegate;

   static {
      KProperty[] properties = new KProperty[1];
      MutablePropertyReference1Impl isEnabledProperty = new MutablePropertyReference1Impl(DemoModePref.class, "isEnabled", "isEnabled()Z", 0);
      properties[0] = isEnabledProperty;
      $$delegatedProperties = properties;
      INSTANCE = new DemoModePref();
      prefName = "demo_mode_pref";
      // The null key lets Kotpref name the stored entry after the property, isEnabled, so renaming
      // that property reference would orphan any saved value.
      AbstractPref enabledPref = INSTANCE.booleanPref(false, null, INSTANCE.getCommitAllPropertiesByDefault());
      enabledPref.provideDelegate(INSTANCE, $$delegatedProperties[0]);
      enabledDelegate = (BooleanPref) enabledPref;
   }

   private DemoModePref() {
      super();
   }

   @Override
   public final boolean isEnabled() {
      // This class never writes the flag, so it reads false unless the stored entry is set
      // elsewhere.
      return (Boolean) enabledDelegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public final String getKotprefName() {
      return prefName;
   }
}
