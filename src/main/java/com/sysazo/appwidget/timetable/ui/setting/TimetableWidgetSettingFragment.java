/*
 * Hosts the detail settings screen of the timetable widget. Two view models work together here.
 * TimetableWidgetViewModel lives in the activity's store and carries the widget id and color type.
 * TimetableWidgetSettingViewModel is scoped to this fragment and is built by an assisted factory
 * from that input plus the navigation argument. viewModelFactory must be set before the setting
 * view model is first read. Once the view exists, each value from the setting view model's
 * navigation flow redraws the widget, schedules its next update and reports setup as finished
 * through the activity view model.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import androidx.lifecycle.ViewModelKt;

import app.combine.FlowExtKt;

import com.sysazo.appwidget.timetable.TimetableWidgetWorker;

import app.common.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;

import com.sysazo.appwidget.databinding.AppWidgetFragmentTimetableSettingBinding;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

import androidx.navigation.NavArgsLazy;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.timetable.TimetableWidgetEmitSetupFinished;
import app.timetable.TimetableWidgetInput;
import app.timetable.TimetableWidgetViewModel;

import app.widget.timetable.TimetableWidgetDisplayData;
import app.widget.timetable.WidgetColorType;

import app.timetable.nav.TimetableWidgetSettingFragmentArgs;
import app.timetable.nav.TimetableWidgetSettingFragmentBase;
import app.timetable.nav.TimetableWidgetSettingViewModel;
import app.timetable.nav.TimetableWidgetSettingViewModelInput;

import app.webview2.TimetableWidgetViews;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TimetableWidgetSettingFragment extends TimetableWidgetSettingFragmentBase {
   /**
    * KProperty for the binding getter, built in the static initializer. Index 0 is passed on every
    * read of binding$delegate.
    */
   public static final KProperty<Object>[] delegatedProperties;
   /**
    * CreateMethod.BIND binds to the view already inflated from the layout given to the
    * constructor, so the binding is only usable while that view exists.
    */
   public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, AppWidgetFragmentTimetableSettingBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
   /**
    * Must be assigned before the setting view model is first requested; otherwise
    * ViewModelFactoryProducer throws UninitializedPropertyAccessException.
    */
   public TimetableWidgetSettingViewModel.AssistedFactory viewModelFactory;
   /**
    * Parses TimetableWidgetSettingFragmentArgs on first access from the bundle that $arguments
    * supplies. That access throws when the fragment has no arguments.
    */
   public final NavArgsLazy navArgs$delegate = new NavArgsLazy<>(
      Reflection.getOrCreateKotlinClass(TimetableWidgetSettingFragmentArgs.class), new TimetableWidgetSettingFragment$arguments(this)
   );
   /**
    * Activity-scoped, so this fragment shares the widget input with the rest of the activity; the
    * first read requires the fragment to be attached.
    */
   public final ViewModelLazy timetableViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(TimetableWidgetViewModel.class),
      new TimetableWidgetSettingFragment$activityViewModelStore(this),
      new TimetableWidgetSettingFragment$activityCreationExtras(this),
      new TimetableWidgetSettingFragment$activityViewModelFactory(this)
   );
   /**
    * Assigned in the constructor rather than inline because its factory producer is a local class
    * that captures this fragment.
    */
   public final ViewModelLazy settingTopViewModel$delegate;

   public TimetableWidgetSettingFragment() {
      super(com.sysazo.local.sysazo.R.layout.app_widget_fragment_timetable_setting);
      // Builds the setting view model factory from the shared widget input and the navigation argument
      final class ViewModelFactoryProducer extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            // Field initializers run before the constructor body, so timetableViewModel$delegate
            // is already set when this producer runs. Creating the setting view model also forces
            // creation of the shared one.
            TimetableWidgetInput input = ((TimetableWidgetViewModel) TimetableWidgetSettingFragment.this.timetableViewModel$delegate.getValue()).input;
            int appWidgetId = input.widgetId;
            WidgetColorType colorType = input.widgetType;
            TimetableWidgetSettingFragment fragment = TimetableWidgetSettingFragment.this;
            TimetableWidgetSettingViewModel.AssistedFactory assistedFactory = fragment.viewModelFactory;
            // The helper always throws, so execution never passes the following line.
            if (assistedFactory == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
               throw null;
            }
            // For example, if the shared input holds widget id 7, the setting view model is
            // created for widget id 7 with the same color type and the parameter from the
            // navigation arguments.
            return TimetableWidgetSettingViewModel.Companion.create(
               assistedFactory,
               new TimetableWidgetSettingViewModelInput(
                  appWidgetId, colorType, ((TimetableWidgetSettingFragmentArgs) fragment.navArgs$delegate.getValue()).parameter
               )
            );
         }

         public ViewModelFactoryProducer() {
            super(0);
         }
      }
      ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
      TimetableWidgetSettingFragment$fragmentOwner ownerProducer = new TimetableWidgetSettingFragment$fragmentOwner(this);
      // Resolved once without locking and then cached, so the store and extras producers both see
      // the same owner, which is this fragment.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TimetableWidgetSettingFragment$storeOwner(ownerProducer));
      // The store comes from this fragment, so the setting view model is cleared together with the
      // fragment. TimetableWidgetViewModel, in contrast, lives in the activity.
      this.settingTopViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
         this,
         Reflection.getOrCreateKotlinClass(TimetableWidgetSettingViewModel.class),
         new TimetableWidgetSettingFragment$ownerViewModelStore(owner),
         new TimetableWidgetSettingFragment$ownerCreationExtras(owner),
         factoryProducer
      );
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The base class handling runs first, before any observer is registered or the binding is
      // touched.
      super.onViewCreated(view, bundle);
      // Refreshes the widget, schedules its worker and reports the finished setup
      final class SettingSavedObserver extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object o) {
            // Each emission of the navigation flow carries the saved display data of one widget.
            TimetableWidgetDisplayData data = (TimetableWidgetDisplayData) o;
            Intrinsics.checkNotNullParameter(data, "it");
            Context context = TimetableWidgetSettingFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // requireContext throws when the fragment is detached; observeInViewLifecycle ties
            // delivery to this fragment's view lifecycle.
            TimetableWidgetViews.Companion.updateWidget(context, data, false, 0, 12);
            TimetableWidgetWorker.Companion worker = TimetableWidgetWorker.Companion;
            Context workerContext = TimetableWidgetSettingFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(workerContext, "requireContext()");
            // The next update is scheduled from the same data that was just drawn.
            worker.scheduleNextUpdate(workerContext, data);
            TimetableWidgetViewModel value = (TimetableWidgetViewModel) TimetableWidgetSettingFragment.this.timetableViewModel$delegate.getValue();
            // The widget id comes from the emitted data, not from the shared input.
            int appWidgetId = data.setting.widgetId;
            // Launched in the activity view model's scope, so the report is not cut short when
            // this fragment's view goes away; it is cancelled only when that view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new TimetableWidgetEmitSetupFinished(value, appWidgetId).run($completion));
            return Unit.INSTANCE;
         }

         public SettingSavedObserver() {
            super(1);
         }
      }
      // This first read creates the setting view model, so viewModelFactory must be set by now.
      // The binding then receives the same fragment-scoped instance, so the layout and the
      // observer work on one view model.
      FlowExtKt.observeInViewLifecycle(
         ((TimetableWidgetSettingViewModel) this.settingTopViewModel$delegate.getValue()).getNavigation(), this, new SettingSavedObserver()
      );

      ((AppWidgetFragmentTimetableSettingBinding) this.binding$delegate.getValue(this, delegatedProperties[0]))
         .setViewModel((TimetableWidgetSettingViewModel) this.settingTopViewModel$delegate.getValue());
   }

   static {
      // One slot, because binding is the only delegated property that needs a KProperty.
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl reference = new PropertyReference1Impl(
         TimetableWidgetSettingFragment.class,
         "binding",
         "getBinding()Lcom/sysazo/appwidget/databinding/AppWidgetFragmentTimetableSettingBinding;",
         0
      );
      // Registers the reference with Kotlin reflection before it is stored for the delegate reads.
      Reflection.property1(reference);
      properties[0] = reference;
      delegatedProperties = properties;
   }
}
