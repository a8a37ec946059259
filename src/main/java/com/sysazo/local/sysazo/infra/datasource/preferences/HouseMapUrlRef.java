/*
 * Bound property reference to AccountCheckPref's house_map_url entry, passed to Kotpref's LiveData
 * conversion by getSubscriptionIds; get() reads slot 2 through the shared delegate.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HouseMapUrlRef extends MutablePropertyReference0Impl {
   public HouseMapUrlRef(Object receiver) {
      super(receiver, AccountCheckPref.class, "houseMapUrl", "getHouseMapUrl()Ljava/lang/String;", 0);
   }

   @Override
   public final Object get() {
      AccountCheckPref receiver = (AccountCheckPref) this.receiver;
      AccountCheckPref instance = AccountCheckPref.INSTANCE;
      // A null receiver throws NullPointerException before the read.
      Objects.requireNonNull(receiver);
      return (String) AccountCheckPref.houseMapUrl$delegate.getValue(receiver, AccountCheckPref.$$delegatedProperties[2]);
   }
}
