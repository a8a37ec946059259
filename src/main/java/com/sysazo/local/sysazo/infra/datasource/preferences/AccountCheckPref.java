/*
 * Keeps three nullable strings in the account_check preference file, under the keys check_url,
 * payment_type and house_map_url, each starting as null, and exposes them through the billing
 * store interface. setSubscriptionId and queryPurchaseHistory share check_url. consumePurchase,
 * queryPurchases and getPurchaseTokens share payment_type. setSelectedPlan, queryProductDetails
 * and getSubscriptionIds share house_map_url. All reads and writes go through the static delegates
 * bound to the single INSTANCE.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences;

import androidx.lifecycle.FlowLiveDataConversions;

import billing2.BillingStore;

import kotlinx.coroutines.flow.Flow;

import java.util.Objects;

import com.chibatching.kotpref.pref.AbstractPref;

import com.chibatching.kotpref.pref.StringNullablePref;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.chibatching.kotpref.livedata.KotprefLiveDataExtensionsKt;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

public final class AccountCheckPref extends KotprefModel implements BillingStore {
   /**
    * Slot order is fixed: 0 is check_url, 1 is payment_type and 2 is house_map_url. Every delegate
    * call and both reference classes index by these positions.
    */
   public static final KProperty<Object>[] $$delegatedProperties;
   public static final AccountCheckPref INSTANCE;
   public static final String prefName;
   public static final StringNullablePref checkUrl$delegate;
   public static final StringNullablePref paymentType$delegate;
   public static final StringNullablePref houseMapUrl$delegate;

   static {
      // Property metadata handed to the preference delegates
      KProperty[] properties = new KProperty[3];
      MutablePropertyReference1Impl checkUrlProperty = new MutablePropertyReference1Impl(AccountCheckPref.class, "checkUrl", "getCheckUrl()Ljava/lang/String;", 0);
      properties[0] = checkUrlProperty;
      properties[1] = new MutablePropertyReference1Impl(AccountCheckPref.class, "paymentType", "getPaymentType()Ljava/lang/String;", 0);
      properties[2] = new MutablePropertyReference1Impl(AccountCheckPref.class, "houseMapUrl", "getHouseMapUrl()Ljava/lang/String;", 0);
      $$delegatedProperties = properties;
      // INSTANCE must exist before the delegates below, since each delegate is created from it and
      // bound to it.
      INSTANCE = new AccountCheckPref();
      prefName = "account_check";
      // Writes commit or apply according to the model's default commit setting.
      AbstractPref checkUrlPref = INSTANCE.nullableStringPref(null, "check_url", INSTANCE.getCommitAllPropertiesByDefault());
      checkUrlPref.provideDelegate(INSTANCE, $$delegatedProperties[0]);
      checkUrl$delegate = (StringNullablePref) checkUrlPref;
      AbstractPref paymentTypePref = INSTANCE.nullableStringPref(null, "payment_type", INSTANCE.getCommitAllPropertiesByDefault());
      paymentTypePref.provideDelegate(INSTANCE, $$delegatedProperties[1]);
      paymentType$delegate = (StringNullablePref) paymentTypePref;
      AbstractPref houseMapUrlPref = INSTANCE.nullableStringPref(null, "house_map_url", INSTANCE.getCommitAllPropertiesByDefault());
      houseMapUrlPref.provideDelegate(INSTANCE, $$delegatedProperties[2]);
      houseMapUrl$delegate = (StringNullablePref) houseMapUrlPref;
   }

   private AccountCheckPref() {
      super();
   }

   @Override
   public final void setSubscriptionId(String id) {
      // Writes the check_url value, which queryPurchaseHistory() reads back.
      checkUrl$delegate.setValue(this, $$delegatedProperties[0], id);
   }

   @Override
   public final Flow<String> getPurchaseTokens() {
      // Wraps a bound reference to payment_type in Kotpref LiveData and converts it to a Flow, so
      // collectors get the stored value and later changes.
      return FlowLiveDataConversions.asFlow(KotprefLiveDataExtensionsKt.asLiveData(this, new PaymentTypeRef(this)));
   }

   @Override
   public final Flow<String> getSubscriptionIds() {
      // Observes house_map_url, the same value that queryProductDetails() reads and
      // setSelectedPlan() writes.
      return FlowLiveDataConversions.asFlow(KotprefLiveDataExtensionsKt.asLiveData(this, new HouseMapUrlRef(this)));
   }

   @Override
   public final String getKotprefName() {
      return prefName;
   }

   @Override
   public final Object queryPurchases() {
      // Returns null until a value has been stored under payment_type.
      return (String) paymentType$delegate.getValue(this, $$delegatedProperties[1]);
   }

   @Override
   public final void consumePurchase(String purchaseToken) {
      paymentType$delegate.setValue(this, $$delegatedProperties[1], purchaseToken);
   }

   @Override
   public final Object queryProductDetails() {
      // Returns null until a value has been stored under house_map_url.
      return (String) houseMapUrl$delegate.getValue(this, $$delegatedProperties[2]);
   }

   @Override
   public final void setSelectedPlan(String url) {
      houseMapUrl$delegate.setValue(this, $$delegatedProperties[2], url);
   }

   @Override
   public final Object queryPurchaseHistory() {
      return (String) checkUrl$delegate.getValue(this, $$delegatedProperties[0]);
   }
}
