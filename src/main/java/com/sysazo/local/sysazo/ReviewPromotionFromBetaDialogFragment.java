/*
 * Shows the beta review prompt as a Material alert dialog whose content is the data-bound layout,
 * and routes the view model's transition events to actions. The constructor sets up lazy delegates
 * for the view model and the binding. onViewCreated attaches the binding root to the dialog,
 * starts observing transition events and then hands the view model to the binding. Cancelling the
 * dialog launches a cancellation task in the view model's scope. Navigation goes through the
 * FragmentValueSender helpers, with this fragment supplying the directions object and the allowed
 * ids.
 */
package com.sysazo.local.sysazo;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import app.launch.SysazoApp;
import support.CommonUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import common.DialogDirections;
import common.ReviewPromotionCancelledTask;
import common.ReviewPromotionDialogFragmentBase;

import androidx.lifecycle.ViewModelKt;

import app.binding2.ReviewPromotionFromBetaBinding;

import kotlin.Lazy;

import java.util.List;
import java.util.Objects;

import androidx.navigation.NavOptions;

import app.fragment.result.FragmentValueSender;

import app.combine.FlowExtKt;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Beta review prompt. Each TransitionEvent from the view model picks one branch: call the SYSAZO
 * helper, open the opinion page, or just close.
 */
public final class ReviewPromotionFromBetaDialogFragment extends ReviewPromotionDialogFragmentBase implements FragmentValueSender {

    /**
     * Property metadata handed to the binding delegate; index 0 is the binding property used by
     * getBinding.
     */
    public static final KProperty<Object>[] PROPERTIES;

    /**
     * Returned by getDirections so the value-sender helpers can build destinations from it.
     */
    public final DialogDirections.Companion navigationDirections = DialogDirections.Companion;

    /**
     * Resolved on the first getViewModel call; the store, creation extras and factory all come
     * from the same lazily built owner.
     */
    public final ViewModelLazy viewModelDelegate;

    public final ViewBindingProperty viewBindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ReviewPromotionFromBetaDialogFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentReviewPromotionFromBetaDialogBinding;", 0);
        properties[0] = bindingProperty;
        PROPERTIES = properties;
    }

    public ReviewPromotionFromBetaDialogFragment() {
        super(R.layout.app_fragment_review_promotion_from_beta_dialog);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE means no synchronization, so the first access to the owner should come from a
        // single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReviewPromotionFromBetaViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner));
        // CreateMethod.BIND binds the binding class to the fragment's existing view instead of
        // inflating a new one.
        viewBindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ReviewPromotionFromBetaBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The base handler runs first. The cancellation task is launched in the view model's
        // scope, so it is not cut short when this fragment goes away.
        super.onCancel(dialog);
        ReviewPromotionFromBetaViewModel model = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewPromotionCancelledTask(model, null));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder only supplies the dialog shell; onViewCreated sets its content view from the
        // binding.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.Widget_Sysazo_AlertDialog);
        Dialog dialog = builder.create();
        // A touch outside the dialog does not cancel it, so onCancel is not reached that way.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties bound observable data to the view lifecycle, so the binding stops updating once the
        // view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // The binding's content view is set only when the dialog is a AlertDialog. Any other dialog type
        // gets nothing from this layout.
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).setView(getBinding().getRoot());
        }

        final class TransitionEventHandler extends Lambda implements Function1 {
            TransitionEventHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ReviewPromotionFromBetaViewModel.TransitionEvent event = (ReviewPromotionFromBetaViewModel.TransitionEvent) o;
                Intrinsics.checkNotNullParameter(event, "it");
                // Branches on declaration order, so reordering TransitionEvent constants changes
                // which branch runs; an ordinal above 2 is ignored.
                switch (event.ordinal()) {
                    case 0:
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        CommonUtils.openStore(context, SysazoApp.SYSAZO);
                        // Dismissed after the store is opened, so the prompt does not remain
                        // afterwards.
                        dismiss();
                        break;

                    case 1:
                        ReviewPromotionFromBetaDialogFragment fragment = ReviewPromotionFromBetaDialogFragment.this;
                        // Unlike the other two branches, this one does not call dismiss. The
                        // fragment is passed both as sender and as target, and OpinionNavigator
                        // builds the destination.
                        FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(
                                fragment,
                                fragment,
                                0,
                                true,
                                new OpinionNavigator(fragment),
                                1,
                                null
                        );
                        break;

                    case 2:
                        dismiss();
                        break;
                }
                return Unit.INSTANCE;
            }
        }

        // Each event emitted by the view model's transition flow goes to the handler above, with
        // this fragment as the owner passed to the helper.
        FlowExtKt.observeInViewLifecycle(getViewModel().getTransitionEvents(), this, new TransitionEventHandler());
        // Set after observation starts, and only once onViewCreated runs, so bound expressions see
        // the view model only while a view exists.
        getBinding().setViewModel(getViewModel());
    }

    private ReviewPromotionFromBetaBinding getBinding() {
        // Valid only while the fragment's view exists, since the binding is bound to that view.
        return (ReviewPromotionFromBetaBinding) viewBindingDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int popUpToId, boolean inclusive, Function1 directionsFactory) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, popUpToId, inclusive, directionsFactory);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 directionsFactory) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, directionsFactory);
    }

    @Override
    public final Object getDirections() {
        return navigationDirections;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // No list of allowed ids is given; sendIfAllowed decides what null means.
        return null;
    }

    public final ReviewPromotionFromBetaViewModel getViewModel() {
        return (ReviewPromotionFromBetaViewModel) viewModelDelegate.getValue();
    }
}
