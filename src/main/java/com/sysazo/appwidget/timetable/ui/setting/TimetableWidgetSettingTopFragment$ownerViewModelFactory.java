package com.sysazo.appwidget.timetable.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.NullChecks;

import core.LazyValue;

import functions.Func0;

import runtime.LambdaBase;

// Supplies the owner's default factory, falling back to the fragment's own
public final class TimetableWidgetSettingTopFragment$ownerViewModelFactory extends LambdaBase implements Func0 {
   /**
    * Keeps both the fragment and the owner; the fragment is consulted only when the owner yields
    * no factory.
    */
   public final Fragment fragment;
   public final LazyValue owner;

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.c(owner);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }
      ViewModelProvider.Factory defaultViewModelProviderFactory;
      // Falls back to the fragment's factory when the owner lacks default factory support and also
      // when it returns null.
      if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
      }
      // A null result throws here, naming the expression, instead of handing null to the view
      // model lazy.
      NullChecks.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }

   public TimetableWidgetSettingTopFragment$ownerViewModelFactory(Fragment fragment, LazyValue owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }
}
