/*
 * Runs the notification-time selection sheet: it inflates the layout, binds
 * NotificationTimeSelectViewModel to it, and turns the view model's actions into a dismissal or a
 * NotificationTimeType result sent through FragmentKeyedSender. The view model is created lazily
 * by the helper lambdas wired in the constructor, which read viewModelFactory and the navigation
 * arguments, so both must be available before onViewCreated first reads viewModel. Arguments,
 * store owner and binding are all resolved on first use, not at construction.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationTimeType;
import app.databinding2.TransportationDialogTrainServiceInfoNotificationTimeSettingBinding;

import app.combine.FlowExtKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.fragment.result.FragmentKeyedSender;

import talratec.setting.ui.NotificationTimeSelectSheetArgs;
import talratec.setting.ui.NotificationTimeSelectSheetBase;
import talratec.setting.ui.NotificationTimeSelectViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TalraTecNotificationTimeSelectSheet extends NotificationTimeSelectSheetBase implements FragmentKeyedSender {
    /**
     * CreateMethod.BIND binds the view returned by onCreateView instead of inflating a new one, so
     * the binding can only be read once that view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TransportationDialogTrainServiceInfoNotificationTimeSettingBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Property metadata passed to the binding delegate's getValue; the array holds one entry, read
     * as index 0 in onViewCreated.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            (KProperty) Reflection.property1(new PropertyReference1Impl(TalraTecNotificationTimeSelectSheet.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationDialogTalraTecNotificationTimeSettingBinding;", 0))};

    /**
     * Read by ViewModelCreator; nothing in this class assigns it, and it must be non-null before
     * viewModel is first read.
     */
    public NotificationTimeSelectViewModel.AssistedFactory viewModelFactory;
    /**
     * Parsed on first getValue from the Bundle that ArgumentsGetter returns, then cached by the
     * lazy.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(NotificationTimeSelectSheetArgs.class), new TalraTecNotificationTimeSelectSheet$ArgumentsGetter(this));
    public final ViewModelLazy viewModel;

    public TalraTecNotificationTimeSelectSheet() {
        super();
        NotificationTimeSelectViewModel.Companion companion = NotificationTimeSelectViewModel.Companion;
        // The creator holds this sheet rather than the factory value, so viewModelFactory is read
        // only when the view model is built, after construction.
        TalraTecNotificationTimeSelectSheet$ViewModelCreator viewModelCreator = new TalraTecNotificationTimeSelectSheet$ViewModelCreator(companion, this);
        TalraTecNotificationTimeSelectSheet$FragmentProvider fragmentProvider = new TalraTecNotificationTimeSelectSheet$FragmentProvider(this);
        // one lazily resolved owner backs both the store and the creation extras
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TalraTecNotificationTimeSelectSheet$ViewModelStoreOwnerProvider(fragmentProvider));
        // Store and extras come from the shared owner and the factory from viewModelCreator;
        // nothing is created until viewModel.getValue() is called.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NotificationTimeSelectViewModel.class), new TalraTecNotificationTimeSelectSheet$ViewModelStoreGetter(owner),
                new TalraTecNotificationTimeSelectSheet$CreationExtrasGetter(owner), viewModelCreator);
    }

    @Override
    public final void sendResult(Fragment fragment, Object value, Integer code, boolean flag, String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (NotificationTimeType) value, code, flag, key);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object value, Integer code, String key) {
        // Unlike sendResult, passes this sheet as the sender to sendWhenViewCreated along with the
        // target fragment.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (NotificationTimeType) value, code, key);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        return inflater.inflate(R.layout.transportation_dialog_train_service_info_notification_time_setting, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Maps each action: Dismiss closes the sheet, Select sends its type as the result, and any
        // other action is ignored; Unit is returned in every case.
        class EventListener extends Lambda<Unit> implements Function1<NotificationTimeSelectViewModel.Action, Unit> {
            public EventListener() {
                super(1);
            }

            @Override
            public Unit invoke(NotificationTimeSelectViewModel.Action action) {
                Intrinsics.checkNotNullParameter(action, "event");
                if (Intrinsics.areEqual(action, NotificationTimeSelectViewModel.Action.Dismiss.instance)) {
                    dismiss();
                } else if (action instanceof NotificationTimeSelectViewModel.Action.Select) {
                    // The sheet is both sender and target fragment; the bitmask 14 tells the
                    // Kotlin default-argument method which parameters fall back to their declared
                    // defaults.
                    FragmentKeyedSender.FragmentSendHelper.sendResult$default(TalraTecNotificationTimeSelectSheet.this, TalraTecNotificationTimeSelectSheet.this,
                            ((NotificationTimeSelectViewModel.Action.Select)action).type, (Integer)null, false, (String)null, 14, (Object)null);
                }

                return Unit.INSTANCE;
            }
        }

        // Subscribes the listener to the view model's events for this sheet's view lifecycle; this
        // is the first read of viewModel in the class, so lazy creation runs here.
        FlowExtKt.observeInViewLifecycle(((NotificationTimeSelectViewModel)this.viewModel.getValue()).events, (Fragment)this, new EventListener());
        TransportationDialogTrainServiceInfoNotificationTimeSettingBinding dialogBinding = (TransportationDialogTrainServiceInfoNotificationTimeSettingBinding) this.binding.getValue((Fragment)this, bindingProperties[0]);
        // The lazy caches its instance, so the layout gets the same view model whose events are
        // observed above.
        dialogBinding.setViewModel((NotificationTimeSelectViewModel)this.viewModel.getValue());
    }
}
