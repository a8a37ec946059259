/*
 * Shows snackbars for a fragment and ties their lifetime to outside signals. observeSnackbarEvents
 * collects a message flow during the view lifecycle and calls showSnackbar for each message.
 * showSnackbar builds the bar and wires an optional action. It then arranges dismissal for when
 * the dismissal flow first emits or when the anchor view leaves the window. Every dismissal goes
 * through dismissSnackbar.
 */
package app.combine;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import app.snackbar.SnackbarAction;
import app.snackbar.SnackbarEvents;
import app.snackbar.SnackbarMessage;
import app.text.UiText;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;


import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



import androidx.core.view.ViewCompat;

import java.util.Objects;

public final class SnackbarHelper {
    /**
     * Dismisses only when this snackbar is the manager's current one; any other is left alone. A
     * null snackbar throws NullPointerException.
     */
    public static final void dismissSnackbar(Snackbar snackbar) {
        Objects.requireNonNull(snackbar);
        if (snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    public static final void observeSnackbarEvents(Fragment fragment, SnackbarEvents events) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(events, "events");
        final class ShowOnMessage extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                SnackbarMessage message = (SnackbarMessage) o;
                Intrinsics.checkNotNullParameter(message, "message");
                Fragment hostFragment = fragment;
                View view = hostFragment.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                // dismissals() is requested again for each message, and each snackbar reacts only
                // to the first dismissal event its own observer receives.
                SnackbarHelper.showSnackbar(hostFragment, view, message, events.dismissals());
                return Unit.INSTANCE;
            }

            public ShowOnMessage() {
                super(1);
            }
        }
        FlowExtKt.observeInViewLifecycle(events.messages(), fragment, new ShowOnMessage());
    }

    public static final void showSnackbar(Fragment fragment, View view, SnackbarMessage message,
            Flow<Unit> dismissals) {
        UiText text = message.text;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // message.duration goes straight to Snackbar, so it takes Snackbar's duration values such
        // as LENGTH_SHORT or a time in milliseconds.
        Snackbar snackbar = Snackbar.make(view, text.resolve(context), message.duration);
        SnackbarAction action = message.action;
        if (action != null) {
            UiText actionText = action.text;
            Context actionContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(actionContext, "requireContext()");
            // Clicking the action runs its onClick, and Snackbar then dismisses the bar on its
            // own.
            snackbar.setAction(actionText.resolve(actionContext), v -> message.action.onClick.invoke());
        }
        if (dismissals != null) {
            final class DismissOnEvent extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((kotlin.Unit) o, "it");
                    SnackbarHelper.dismissSnackbar(snackbar);
                    return Unit.INSTANCE;
                }

                public DismissOnEvent() {
                    super(1);
                }
            }
            // The observation is bound to the fragment's view lifecycle, and take(1) ends it after
            // the first event.
            FlowExtKt.observeInViewLifecycle(FlowKt.take(dismissals, 1), fragment, new DismissOnEvent());
        }
        // Dismiss the snackbar once the view is detached.
        if (!ViewCompat.isAttachedToWindow(view)) {
            // The view is already off the window, so no detach event will come; do not show it.
            dismissSnackbar(snackbar);
            return;
        } else {
            // The listener removes itself on detach, so it fires once per snackbar and does not
            // pile up on a view that shows many snackbars.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public final void onViewDetachedFromWindow(View detachedView) {
                    Intrinsics.checkNotNullParameter(detachedView, "view");
                    view.removeOnAttachStateChangeListener(this);
                    SnackbarHelper.dismissSnackbar(snackbar);
                }

                @Override
                public final void onViewAttachedToWindow(View attachedView) {
                    Intrinsics.checkNotNullParameter(attachedView, "view");
                }
            });
        }
        snackbar.show();
    }

    /**
     * Calls showSnackbar with no dismissal flow, so the bar closes only through its own duration
     * or action, or when the view detaches.
     */
    public static final void showSnackbarSimple(Fragment fragment, View view, SnackbarMessage message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        showSnackbar(fragment, view, message, null);
    }
}
