/*
 * Lazily chooses the factory that creates TimetableWidgetSettingTopViewModel. It prefers the
 * resolved owner's default factory and falls back to the fragment's own when the owner offers
 * none.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


// Supplies the owner's default factory, falling back to the fragment's own
public final class TimetableWidgetSettingTopFragment$ownerViewModelFactory extends Lambda implements Function0 {
   /**
    * Fallback source of the factory. Here it is the same fragment that the owner lazy resolves to.
    */
   public final Fragment fragment;
   /**
    * The same owner lazy that the store and extras producers use.
    */
   public final Lazy owner;

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      // Owners without default factory support go straight to the fallback.
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }
      ViewModelProvider.Factory defaultViewModelProviderFactory;
      // The fallback is used both when the owner has no factory support and when its default
      // factory is null. For example, a plain ViewModelStoreOwner owner gets
      // fragment.getDefaultViewModelProviderFactory().
      if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
      }
      // Guards the Kotlin non-null contract: if even the fallback returns null, it fails with
      // NullPointerException here instead of later inside the view model provider.
      Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }

   public TimetableWidgetSettingTopFragment$ownerViewModelFactory(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }
}
