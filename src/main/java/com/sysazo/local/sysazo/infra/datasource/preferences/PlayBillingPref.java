/*
 * Stores one boolean under the key pref_key_billing_incomplete in the play_billing preference
 * file, false until written, and exposes it through the billing preferences interface as isEnabled
 * and setEnabled. Both methods go through the static delegate bound to the single INSTANCE.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences;

import billing2.BillingPreferences;

import java.util.Objects;

import com.chibatching.kotpref.pref.AbstractPref;

import com.chibatching.kotpref.pref.BooleanPref;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

public final class PlayBillingPref extends KotprefModel implements BillingPreferences {
   public static final KProperty<Object>[] $$delegatedProperties;
   public static final PlayBillingPref INSTANCE;
   public static final String prefName;
   public static final BooleanPref billingIncompleteDelegate;

   /**
    * Private so the INSTANCE built during class initialization is the only model.
    */
   private PlayBillingPref() {
      super();
   }

   @Override
   public final boolean isEnabled() {
      return (Boolean) billingIncompleteDelegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public final void setEnabled(boolean incomplete) {
      billingIncompleteDelegate.setValue(this, $$delegatedProperties[0], incomplete);
   }

   @Override
   public final String getKotprefName() {
      return prefName;
   }

   static {
      // Runs at class load, before any method can be called, even though it is written after them.
      // The property array must be filled before provideDelegate reads slot 0.
      KProperty[] properties = new KProperty[1];
      MutablePropertyReference1Impl billingIncompleteProperty = new MutablePropertyReference1Impl(PlayBillingPref.class, "billingIncomplete", "getBillingIncomplete()Z", 0);
      properties[0] = billingIncompleteProperty;
      $$delegatedProperties = properties;
      INSTANCE = new PlayBillingPref();
      prefName = "play_billing";
      AbstractPref billingIncompletePref = INSTANCE.booleanPref(false, "pref_key_billing_incomplete", INSTANCE.getCommitAllPropertiesByDefault());
      billingIncompletePref.provideDelegate(INSTANCE, $$delegatedProperties[0]);
      billingIncompleteDelegate = (BooleanPref) billingIncompletePref;
   }
}
