/*
 * Shows a custom appeal dialog whose content is a data-bound layout driven by
 * CustomAppealDialogViewModel. The constructor only sets up lazies: navigation arguments through
 * ArgumentsProvider, and a view model that ViewModelFactoryProvider builds from viewModelFactory
 * and the navArgs input and that is kept in this fragment's own store. onCreateDialog returns an
 * empty styled alert dialog. onViewCreated then puts the binding's root view into it, binds the
 * view model, and reacts to Close and LaunchBrowser events.
 */
package com.sysazo.local.sysazo;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.binding2.CustomAppealDialogBinding;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.combine.FlowExtKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.di.CustomAppealDialogFragmentArgs;
import app.di.CustomAppealDialogViewModel;
import app.di.HiltFragmentBase;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class CustomAppealDialogFragment extends HiltFragmentBase {

    /**
     * Must be set before the view model lazy is first read. ViewModelFactoryProvider reads it at
     * that moment and throws an uninitialized property error if it is still null.
     */
    public CustomAppealDialogViewModel.Factory viewModelFactory;

    /**
     * The arguments are parsed only when the lazy is first read, and ArgumentsProvider throws if
     * the fragment has no arguments at that point.
     */
    public final NavArgsLazy<CustomAppealDialogFragmentArgs> navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(CustomAppealDialogFragmentArgs.class),
            new ArgumentsProvider(this)
    );

    public final ViewModelLazy<CustomAppealDialogViewModel> viewModel;

    public final ViewBindingProperty binding;

    public CustomAppealDialogFragment() {
        super(R.layout.app_fragment_custom_appeal_dialog);
        // one owner lazy shared by the view model store and the creation extras
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        // Nothing is created here. On the first getValue the view model is taken from, or put
        // into, the owner's store, using the factory that ViewModelFactoryProvider builds at that
        // moment.
        viewModel = (ViewModelLazy<CustomAppealDialogViewModel>) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CustomAppealDialogViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(CustomAppealDialogViewModel.Companion, this)
        );
        // CreateMethod.BIND binds an existing view instead of inflating one, so the binding can
        // only be read once the fragment has a view.
        binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, CustomAppealDialogBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the style is applied here. The content view is added in onViewCreated, after the
        // binding exists.
        Dialog dialog = new MaterialAlertDialogBuilder(requireContext(), R.style.Widget_Sysazo_AlertDialog)
                .create();
        // Touches outside the dialog do not close it. The Close event is one way it gets
        // dismissed.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDialog can be null, and then the binding root is not attached anywhere.
        Dialog dialog = getDialog();
        if (dialog != null) {
            AlertDialog alertDialog = dialog instanceof AlertDialog
                    ? (AlertDialog) dialog : null;
            if (alertDialog != null) {
                // Only an AlertDialog is given the binding's view here. Any other dialog
                // type is left as it is.
                alertDialog.setView(((CustomAppealDialogBinding) binding.getValue(this, propertyRefs[0])).getRoot());
            }
        }

        // Handles each view model event: Close dismisses the dialog, LaunchBrowser opens the
        // event's URL, and any other event is ignored.
        final class EventHandler extends Lambda<Unit> implements Function1<CustomAppealDialogViewModel.ViewEvent, Unit> {
            EventHandler() {
                super(1);
            }

            @Override
            public Unit invoke(CustomAppealDialogViewModel.ViewEvent viewEvent) {
                if (Intrinsics.areEqual(viewEvent, CustomAppealDialogViewModel.ViewEvent.Close.INSTANCE)) {
                    CustomAppealDialogFragment.this.dismiss();
                } else if (viewEvent instanceof CustomAppealDialogViewModel.ViewEvent.LaunchBrowser) {
                    Context context = CustomAppealDialogFragment.this.requireContext();
                    // An implicit VIEW intent for the URL, so any activity registered for that URL
                    // can handle it.
                    Intent intent = new Intent("android.intent.action.VIEW", ((CustomAppealDialogViewModel.ViewEvent.LaunchBrowser) viewEvent).url);
                    // The activity is started only when some activity resolves the intent, so a
                    // device without a browser gets no ActivityNotFoundException and nothing
                    // happens.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // Collection is tied to the view lifecycle. Reading viewModel here creates the view model
        // if it does not exist yet, which needs viewModelFactory and the arguments.
        FlowExtKt.observeInViewLifecycle(viewModel.getValue().events, this, new EventHandler());

        ((CustomAppealDialogBinding) binding.getValue(this, propertyRefs[0])).setViewModel(viewModel.getValue());
    }

    // references of the delegated properties, handed to the binding delegate
    public static final KProperty<Object>[] propertyRefs;

    static {
        // The single entry describes the binding property and is passed to binding.getValue in
        // onViewCreated.
        KProperty<Object>[] refs = new KProperty[1];
        refs[0] = new PropertyReference1Impl(CustomAppealDialogFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentCustomAppealDialogBinding;", 0);
        propertyRefs = refs;
    }
}
