/*
 * Shows a review-promotion dialog whose content is a data-bound layout backed by
 * ReviewPromotionViewModel, and reacts to that view model's transition events. The view model
 * comes through a chain of small provider functions that share one lazily resolved owner, which is
 * the fragment itself. Once the view exists, the binding root is placed inside the alert dialog,
 * the events are observed for the view's lifetime, and the binding receives the view model.
 * Depending on the transition, the fragment requests Google Play's in-app review and thanks the
 * user, navigates to the opinion web page, or simply closes.
 */
package com.sysazo.local.sysazo.view.review;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.sysazo.local.sysazo.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;


import app.binding2.ReviewPromotionBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentValueSender;


import java.util.List;
import java.util.Objects;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.ResultKt;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class ReviewPromotionDialogFragment extends Hilt_ReviewPromotionDialogFragment implements FragmentValueSender {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * getDirections returns this companion, which is the receiver type the opinion navigation
     * lambda expects.
     */
    public final ReviewPromotionDialogFragmentDirections.Companion defaults = ReviewPromotionDialogFragmentDirections.Companion;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate;

    static {
        // There is a single property reference, for the binding. The delegate is read with
        // $$delegatedProperties[0] wherever the binding is needed.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ReviewPromotionDialogFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentReviewPromotionDialogBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public ReviewPromotionDialogFragment() {
        super(R.layout.app_fragment_review_promotion_dialog);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is resolved at most once and shared by the store, extras and factory providers
        // below. NONE skips synchronization, so the lazy must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewPromotionViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // BIND attaches to the layout view the fragment has already inflated instead of inflating
        // a new one, so the binding is only usable while that view exists.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ReviewPromotionBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created without content; onViewCreated later gives it the binding root as
        // its view.
        Dialog dialog = new MaterialAlertDialogBuilder(requireContext(), R.style.Widget_Sysazo_AlertDialog).create();
        // Only touches outside are blocked; other ways of cancelling the dialog are left as they
        // are.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only an AlertDialog can take the binding root; any other dialog type is left without
            // it.
            AlertDialog alertDialog = (AlertDialog) (!(dialog instanceof AlertDialog) ? null : dialog);
            if (alertDialog != null) {
                alertDialog.setView(((ReviewPromotionBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).getRoot());
            }
        }
        // The activity is captured here so the review completion listener still has it after this
        // callback returns.
        final FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        FlowExtKt.observeInViewLifecycle(((ReviewPromotionViewModel) this.viewModel.getValue()).getEvents(), this, new Function1() {
            @Override
            public final Object invoke(Object o) {
                ReviewPromotionViewModel.Transition transition = (ReviewPromotionViewModel.Transition) o;
                Intrinsics.checkNotNullParameter(transition, "it");
                // Branching is by enum position, so reordering the Transition constants changes
                // which branch runs. 0 starts the review flow, 1 opens the opinion page, 2 closes
                // the dialog, and any other value does nothing.
                int ordinal = transition.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            ReviewPromotionDialogFragment.this.dismiss();
                        }
                    } else {
                        ReviewPromotionDialogFragment fragment = ReviewPromotionDialogFragment.this;
                        // This fragment is passed as both sender and target, with inclusive set,
                        // and NavigateToOpinion builds the web-view direction from the directions
                        // companion.
                        FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(fragment, fragment, 0, true, new NavigateToOpinion(fragment), 1, null);
                    }
                } else {
                    Fragment fragment = ReviewPromotionDialogFragment.this;
                    // Ask Play to show the in-app review flow
                    try {
                        Context context = fragment.requireContext();
                        Context applicationContext = context.getApplicationContext();
                        // The application context is preferred, with a fallback to the fragment's
                        // context when it is null.
                        Context reviewContext = applicationContext != null ? applicationContext : context;
                        ReviewManager manager = ReviewManagerFactory.create(reviewContext);
                        Task task = manager.requestReviewFlow();
                        Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
                        // The request runs asynchronously; ReviewFlowListener receives the manager
                        // and activity so it can continue once the request completes.
                        task.addOnCompleteListener(new ReviewFlowListener(manager, activity));
                    } catch (Throwable e) {
                        // Any failure while setting up the request is wrapped and discarded, so
                        // the thank-you toast and dismissal below still run.
                        ResultKt.createFailure(e);
                    }
                    // The thank-you toast appears right away, before the asynchronous review
                    // request has finished.
                    Toast.makeText(ReviewPromotionDialogFragment.this.requireContext(), R.string.app_review_promotion_thank_you, Toast.LENGTH_SHORT).show();
                    ReviewPromotionDialogFragment.this.dismiss();
                }
                return Unit.INSTANCE;
            }
        });
        ((ReviewPromotionBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel((ReviewPromotionViewModel) this.viewModel.getValue());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int destinationId, boolean inclusive, Function1 function1) {
        // Delegates to the shared helper's sendWithRequestCode, passing this fragment as the
        // sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, destinationId, inclusive, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 dispatch) {
        // Delegates to the shared helper's sendIfAllowed, passing this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, dispatch);
    }

    @Override
    public final Object getDirections() {
        return defaults;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
