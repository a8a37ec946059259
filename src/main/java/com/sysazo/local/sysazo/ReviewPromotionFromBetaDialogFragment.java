package com.sysazo.local.sysazo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.d_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.c1_2;

import apps.AppType;

import bb.n_2;

import binding.ViewBindings;

import common.DialogDirections;
import common.ReviewPromotionCancelledTask;
import common.ReviewPromotionDialogFragmentBase;

import coroutines.d0_2;

import databinding.AppFragmentReviewPromotionFromBetaDialogBinding;

import h20.f;

import java.util.List;
import java.util.Objects;

import navigation.e0_2;

import navigation.FragmentNavigator;

import observe.FlowObservers;

import s20.l_2;

import t20.k_2;
import t20.s_2;
import t20.z_2;

import z20.j_2;

/**
 * Beta review prompt. Each TransitionEvent from the view model picks one branch: call the SYSAZO
 * helper, open the opinion page, or just close.
 */
public final class ReviewPromotionFromBetaDialogFragment extends ReviewPromotionDialogFragmentBase implements FragmentNavigator {

    /**
     * One entry per delegated property. Index 0 is the binding, and getBinding reads it.
     */
    public static final j_2<Object>[] PROPERTIES;

    public final DialogDirections.Companion navigationDirections = DialogDirections.Companion;

    public final c1_2 viewModelDelegate;

    public final ViewBindings.Delegate viewBindingDelegate;

    static {
        j_2[] properties = new j_2[1];
        s_2 bindingProperty = new s_2(ReviewPromotionFromBetaDialogFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentReviewPromotionFromBetaDialogBinding;");
        Objects.requireNonNull(z_2.a);
        properties[0] = bindingProperty;
        PROPERTIES = properties;
    }

    /**
     * The owner chain ends at this fragment through FragmentProvider, so the view model lives in
     * this dialog's own store and not a parent's.
     */
    public ReviewPromotionFromBetaDialogFragment() {
        super(R.layout.app_fragment_review_promotion_from_beta_dialog);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        f owner = bf.c_2.j(3, new OwnerProvider(fragmentProvider));
        viewModelDelegate = (c1_2) o0_2.e(this, z_2.a(ReviewPromotionFromBetaViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner));
        viewBindingDelegate = (ViewBindings.Delegate) ViewBindings.viewBinding(this);
    }

    /**
     * Only cancellation such as back press gets here. dismiss() calls in the event handler do not,
     * so those paths never run ReviewPromotionCancelledTask.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        ReviewPromotionFromBetaViewModel model = getViewModel();
        n_2.j0(androidx.activity.l_2.u(model), null, 0, new ReviewPromotionCancelledTask(model, null), 3);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        n9.b_2 builder = new n9.b_2(requireContext(), R.style.Widget_Sysazo_AlertDialog);
        Dialog dialog = builder.a();
        // A touch outside must not close the prompt, so the user has to choose an option or
        // cancel.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding's content view is set only when the dialog is a d_2. Any other dialog type
        // gets nothing from this layout.
        Dialog dialog = getDialog();
        if (dialog instanceof d_2) {
            ((d_2) dialog).f(getBinding().contentView);
        }

        final class TransitionEventHandler extends k_2 implements l_2 {
            TransitionEventHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ReviewPromotionFromBetaViewModel.TransitionEvent event = (ReviewPromotionFromBetaViewModel.TransitionEvent) o;
                d0_2.S(event, "it");
                // Branches follow TransitionEvent's declaration order, so reordering that enum
                // changes which branch runs. Any other ordinal does nothing.
                switch (event.ordinal()) {
                    case 0:
                        Context context = requireContext();
                        d0_2.R(context, "requireContext()");
                        j40.a_2.E(context, AppType.SYSAZO);
                        dismiss();
                        break;

                    // Opens the page built by OpinionNavigator with inclusive set. Unlike the
                    // other cases there is no dismiss() call here.
                    case 1:
                        ReviewPromotionFromBetaDialogFragment fragment = ReviewPromotionFromBetaDialogFragment.this;
                        FragmentNavigator.DefaultImpls.navigateWithPopUpTo$default(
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
                return h20.s_2.a;
            }
        }

        // Passing this ties observation to the fragment. The binding gets the same view model the
        // handler observes.
        FlowObservers.observe(getViewModel().transitionEvents, this, new TransitionEventHandler());
        getBinding().setViewModel(getViewModel());
    }

    private AppFragmentReviewPromotionFromBetaDialogBinding getBinding() {
        return (AppFragmentReviewPromotionFromBetaDialogBinding) viewBindingDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public final void navigateWithPopUpTo(Fragment fragment, int popUpToId, boolean inclusive, l_2 directionsFactory) {
        FragmentNavigator.DefaultImpls.navigateWithPopUpTo(this, fragment, popUpToId, inclusive, directionsFactory);
    }

    @Override
    public final void navigate(Fragment fragment, e0_2 options, l_2 directionsFactory) {
        FragmentNavigator.DefaultImpls.navigate(this, fragment, options, directionsFactory);
    }

    @Override
    public final Object getDirections() {
        return navigationDirections;
    }

    @Override
    public final List<Integer> getPopUpDestinationIds() {
        return null;
    }

    public final ReviewPromotionFromBetaViewModel getViewModel() {
        return (ReviewPromotionFromBetaViewModel) viewModelDelegate.getValue();
    }
}
