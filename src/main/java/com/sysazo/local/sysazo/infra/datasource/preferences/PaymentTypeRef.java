/*
 * Bound property reference to AccountCheckPref's payment_type entry, passed to Kotpref's LiveData
 * conversion by getPurchaseTokens; get() reads slot 1 through the shared delegate.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PaymentTypeRef extends MutablePropertyReference0Impl {
   public PaymentTypeRef(Object receiver) {
      super(receiver, AccountCheckPref.class, "paymentType", "getPaymentType()Ljava/lang/String;", 0);
   }

   @Override
   public final Object get() {
      AccountCheckPref receiver = (AccountCheckPref) this.receiver;
      AccountCheckPref instance = AccountCheckPref.INSTANCE;
      // A null receiver throws NullPointerException before the read.
      Objects.requireNonNull(receiver);
      return (String) AccountCheckPref.paymentType$delegate.getValue(receiver, AccountCheckPref.$$delegatedProperties[1]);
   }
}
