/*
 * Fragment helpers for showing dialogs and setting action-bar text. showSysazoDialog$default
 * builds and shows a Material alert dialog directly, and callers feed it through a bit mask that
 * nulls unwanted arguments. showCommonDialog$default instead resolves its texts into a
 * SysazoCommonDialogParameter and registers a one-shot observer on the current back-stack entry's
 * saved state, under a key made from that parameter's hash. It then navigates to the common dialog
 * destination, and its callbacks run when a result appears under that key. The action-bar setters
 * defer their work through runWhenReady and need an AppCompatActivity host.
 */
package app.combine;



import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;

import app.fragment.result.FragmentKeyedSender;
import app.selvonex.coroutine.DialogButtonClickListener;
import app.selvonex.coroutine.DialogChoiceClickListener;
import app.text.DrawableValue;
import app.text.UiText;
import app.uiparam.ButtonColorType;
import app.uiparam.DialogTextParameter;

import androidx.navigation.NavBackStackEntry;

import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt;
import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogParameter;
import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogResult;

import kotlin.jvm.functions.Function0;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import kotlin.properties.ReadOnlyProperty;

import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.flow.Flow;
import androidx.navigation.NavController;

import navigation2.NavigationDirections;


import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDialogs {
    /**
     * Mask bits map to arguments as 1 title, 2 message, 4 positiveText, 8 onPositive, 16
     * negativeText, 32 onNegative, 64 neutralText, 256 onCancel and 512 onDismiss, and each set
     * bit nulls its argument. Bit 1024 works differently: it switches cancelable on, so a mask
     * without it gives a dialog that cannot be cancelled.
     */
    public static void showSysazoDialog$default(Fragment fragment, UiText title, UiText message, UiText positiveText,
            Function0 onPositive, UiText negativeText, Function0 onNegative, UiText neutralText, Function0 onCancel,
            Function0 onDismiss, int mask) {
        // Each set bit of mask replaces the matching argument with its default.
        if ((mask & 1) != 0) {
            title = null;
        }
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 4) != 0) {
            positiveText = null;
        }
        if ((mask & 8) != 0) {
            onPositive = null;
        }
        if ((mask & 16) != 0) {
            negativeText = null;
        }
        if ((mask & 32) != 0) {
            onNegative = null;
        }
        if ((mask & 64) != 0) {
            neutralText = null;
        }
        if ((mask & 256) != 0) {
            onCancel = null;
        }
        if ((mask & 512) != 0) {
            onDismiss = null;
        }
        // A clear 1024 bit calls setCancelable(false), which blocks both back-press and
        // outside-touch cancellation.
        boolean cancelable = (mask & 1024) != 0;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // requireContext throws IllegalStateException when the fragment is detached, so this must
        // be called while attached. showCommonDialog$default instead does nothing in that case.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context, 0);
        String titleText = title != null ? title.resolve(context) : null;
        builder.setTitle(titleText);
        String messageText = message != null ? message.resolve(context) : null;
        builder.setMessage(messageText);
        builder.setCancelable(cancelable);
        // A button appears only when its text is non-null. Its click action may still be null and
        // is handed to the listener unchanged.
        if (positiveText != null) {
            DialogChoiceClickListener positiveListener = new DialogChoiceClickListener(onPositive, 1);
            String buttonText = positiveText.resolve(context);
            builder.setPositiveButton(buttonText, positiveListener);
        }
        if (negativeText != null) {
            DialogButtonClickListener negativeListener = new DialogButtonClickListener(onNegative, 1);
            String buttonText = negativeText.resolve(context);
            builder.setNegativeButton(buttonText, negativeListener);
        }
        if (neutralText != null) {
            // The neutral button's listener gets a null action, so no caller callback is ever
            // attached to it.
            DialogChoiceClickListener neutralListener = new DialogChoiceClickListener(null, 2);
            String buttonText = neutralText.resolve(context);
            builder.setNeutralButton(buttonText, neutralListener);
        }
        // A cancel listener is set only when a callback exists. Dismiss, by contrast, always gets
        // a listener that checks for null itself.
        if (onCancel != null) {
            CancelListener cancelListener = new CancelListener(onCancel, 0);
            builder.setOnCancelListener(cancelListener);
        }
        final Function0 dismissAction = onDismiss;
        // Dismiss follows every way the dialog closes, including button clicks and cancel, so
        // onDismiss runs after those callbacks.
        builder.setOnDismissListener(dialog -> {
            if (dismissAction != null) {
                dismissAction.invoke();
            }
        });
        builder.show();
    }

    /**
     * Shows textParam with only a positive action; mask bit 2 nulls onPositive. The forwarded mask
     * 1472 is 1024+256+128+64, so neutral text and onCancel become null and the dialog is
     * cancelable. Title, message, both button texts and positiveAction pass through, which means a
     * negative button, if its text is given, has no action.
     */
    public static void showTextDialog$default(Fragment fragment, DialogTextParameter textParam, Function0 onPositive,
            int mask) {
        Function0 positiveAction = (mask & 2) != 0 ? null : onPositive;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(textParam, "textParam");
        showSysazoDialog$default(fragment, textParam.title, textParam.message, textParam.positiveButtonText,
                positiveAction, textParam.negativeButtonText, null, null, null, null, 1472);
    }

    /**
     * Mask bits map in order to 1 icon, 2 title, 4 image, 8 message, 16 positiveText, 32
     * onPositive, 64 negativeText, 128 onNegative, 256 neutralText and 1024 onCancel, and a set
     * bit nulls its argument. Three bits enable features instead: 4096 makes the dialog
     * cancelable, 8192 cancels on an outside touch, and 16384 replaces buttonColorType with
     * PRIMARY.
     */
    public static void showCommonDialog$default(Fragment fragment, DrawableValue icon, UiText title,
            DrawableValue image, UiText message, UiText positiveText, Function0 onPositive, UiText negativeText,
            Function0 onNegative, UiText neutralText, Function0 onCancel, ButtonColorType buttonColorType, int mask) {
        DrawableValue dialogIcon = (mask & 1) != 0 ? null : icon;
        UiText dialogTitle;
        if ((mask & 2) != 0) {
            dialogTitle = null;
        } else {
            dialogTitle = title;
        }
        DrawableValue dialogImage = (mask & 4) != 0 ? null : image;
        UiText dialogMessage;
        if ((mask & 8) != 0) {
            dialogMessage = null;
        } else {
            dialogMessage = message;
        }
        UiText dialogPositiveText;
        if ((mask & 16) != 0) {
            dialogPositiveText = null;
        } else {
            dialogPositiveText = positiveText;
        }
        Function0 positiveAction = (mask & 32) != 0 ? null : onPositive;
        UiText dialogNegativeText;
        if ((mask & 64) != 0) {
            dialogNegativeText = null;
        } else {
            dialogNegativeText = negativeText;
        }
        Function0 negativeAction = (mask & 128) != 0 ? null : onNegative;
        UiText dialogNeutralText;
        if ((mask & 256) != 0) {
            dialogNeutralText = null;
        } else {
            dialogNeutralText = neutralText;
        }
        Function0 cancelAction = (mask & 1024) != 0 ? null : onCancel;
        boolean canceledOnTouchOutside = false;
        boolean cancelable = (mask & 4096) != 0;
        if ((mask & 8192) != 0) {
            canceledOnTouchOutside = true;
        }
        ButtonColorType colorType;
        if ((mask & 16384) != 0) {
            colorType = ButtonColorType.PRIMARY;
        } else {
            colorType = buttonColorType;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(colorType, "buttonColorType");
        // getContext is null when the fragment is detached, and the whole call is then a no-op: no
        // dialog is shown and no observer is registered.
        Context context = fragment.getContext();
        if (context != null) {
            SysazoCommonDialogParameter parameter;
            parameter = new SysazoCommonDialogParameter(dialogIcon,
                    dialogTitle != null ? dialogTitle.resolve(context) : null, dialogImage,
                    dialogMessage != null ? dialogMessage.resolve(context) : null,
                    dialogPositiveText != null ? dialogPositiveText.resolve(context) : null,
                    dialogNegativeText != null ? dialogNegativeText.resolve(context) : null,
                    dialogNeutralText != null ? dialogNeutralText.resolve(context) : null, cancelable,
                    canceledOnTouchOutside, colorType);
            // The parameter hash keys the dialog result in the saved state.
            String hashKey = String.valueOf(parameter.hashCode());
            String resultKey;
            if (hashKey == null) {
                resultKey = FragmentKeyedSender.Companion
                        .nameOf(Reflection.getOrCreateKotlinClass(SysazoCommonDialogResult.class));
            } else {
                resultKey = hashKey;
            }
            // The observer attaches to the entry that is current before navigating, so the result
            // must be written into that entry's saved state under resultKey to be seen.
            NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
            SavedStateHandle savedStateHandle;
            if (entry != null) {
                savedStateHandle = entry.getSavedStateHandle();
            } else {
                savedStateHandle = null;
            }
            Flow resultFlow;
            if (savedStateHandle != null) {
                Flow liveDataFlow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(resultKey));
                // take(1) completes the flow after the first delivered value, so the handler runs
                // at most once for this dialog.
                resultFlow = FlowKt.take(liveDataFlow, 1);
            } else {
                resultFlow = null;
            }
            if (resultFlow != null) {
                // With no back-stack entry the dialog is still shown, but its callbacks are never
                // called. The handler receives no neutral callback and no onFinished, so a neutral
                // result only clears the stored entry.
                FlowExtKt.observeInViewLifecycle(resultFlow, fragment, new DialogResultHandler(savedStateHandle,
                        resultKey, positiveAction, negativeAction, null, cancelAction, null));
            }
            // The dialog receives the same hashKey that the observer listens on, and the two must
            // match for the result to reach the callbacks.
            SysazoCommonDialogInputArg arg = new SysazoCommonDialogInputArg(hashKey, parameter);
            NavController navController = NavHostFragment.findNavController(fragment);
            Objects.requireNonNull(NavigationDirections.Companion);
            // Navigation comes after registration, so the observer is already in place when the
            // dialog can first report a result.
            navController.navigate(new NavigationDirections.ActionGlobalToSysazoCommonDialog(arg));
        }
    }

    /**
     * Wraps fragment and key in a FragmentArgumentDelegate, while fragmentArgumentDelegate below
     * wraps the same inputs in a RequiredArgumentDelegate.
     */
    public static final <T> ReadOnlyProperty<Fragment, T> fragmentViewModelDelegate(Fragment fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new FragmentArgumentDelegate(fragment, key);
    }

    public static final <T> ReadOnlyProperty<Fragment, T> fragmentArgumentDelegate(Fragment fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new RequiredArgumentDelegate(fragment, key);
    }

    /**
     * The title is set inside an action handed to runWhenReady, and that call decides when the
     * action runs.
     */
    public static final void setActionBarTitleRes(Fragment fragment, int titleRes) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        final class SetTitleAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = fragment.getActivity();
                AppCompatActivity compatActivity = (AppCompatActivity) (!(activity instanceof AppCompatActivity)
                        ? null : activity);
                // A missing activity or one that is not an AppCompatActivity throws
                // IllegalArgumentException. The message names the actual class, or "null" when the
                // fragment has no activity.
                if (compatActivity == null) {
                    String className;
                    if (activity == null || (className = ((ClassReference) Reflection
                            .getOrCreateKotlinClass(activity.getClass())).getSimpleName()) == null) {
                        className = "null";
                    }
                    String errorMessage = "Cast failed " + className + " to "
                            + Reflection.getOrCreateKotlinClass(AppCompatActivity.class);
                    throw new IllegalArgumentException(errorMessage.toString());
                }
                ActionBar supportActionBar = compatActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(titleRes);
                }
                return Unit.INSTANCE;
            }

            public SetTitleAction() {
                super(0);
            }
        }
        LifecycleExtKt.runWhenReady(fragment, new SetTitleAction());
    }

    /**
     * Follows the same steps as setActionBarTitleRes but takes a CharSequence. A null subtitle is
     * passed straight to setSubtitle.
     */
    public static final void setActionBarSubtitle(Fragment fragment, CharSequence subtitle) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        final class SetSubtitleAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = fragment.getActivity();
                AppCompatActivity compatActivity = (AppCompatActivity) (!(activity instanceof AppCompatActivity)
                        ? null : activity);
                if (compatActivity == null) {
                    String className;
                    if (activity == null || (className = ((ClassReference) Reflection
                            .getOrCreateKotlinClass(activity.getClass())).getSimpleName()) == null) {
                        className = "null";
                    }
                    String errorMessage = "Cast failed " + className + " to "
                            + Reflection.getOrCreateKotlinClass(AppCompatActivity.class);
                    throw new IllegalArgumentException(errorMessage.toString());
                }
                ActionBar supportActionBar = compatActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setSubtitle(subtitle);
                }
                return Unit.INSTANCE;
            }

            public SetSubtitleAction() {
                super(0);
            }
        }
        LifecycleExtKt.runWhenReady(fragment, new SetSubtitleAction());
    }

    /**
     * Resolves uiText right away, so the fragment must be attached now, because requireContext
     * throws otherwise. The subtitle itself is applied later through setActionBarSubtitle. A null
     * uiText forwards null.
     */
    public static final void setActionBarSubtitleText(Fragment fragment, UiText uiText) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        String resolve;
        if (uiText != null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            resolve = uiText.resolve(context);
        } else {
            resolve = null;
        }
        setActionBarSubtitle(fragment, resolve);
    }
}
