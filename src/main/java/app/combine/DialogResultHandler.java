/*
 * Handles one dialog result read from a saved-state entry. It clears the entry under resultKey,
 * runs the callback that matches the result, and then runs onFinished. Every callback is optional
 * and is skipped when null, so a caller can wire only the outcomes it cares about. The handler
 * keeps no state between calls beyond its constructor arguments.
 */
package app.combine;



import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;

import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class DialogResultHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String resultKey;
    public final Function0 onPositive;
    public final Function0 onNegative;
    public final Function0 onNeutral;
    public final Function0 onCancel;
    public final Function0 onFinished;

    @Override
    public final Object invoke(Object t) {
        // t must be a non-null SysazoCommonDialogResult; any other type throws
        // ClassCastException at the cast below.
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // A null handle means there is no stored entry to clear, but dispatch still proceeds as
        // usual.
        if (savedStateHandle != null) {
            // Clear the consumed result.
            savedStateHandle.set(resultKey, null);
        }
        SysazoCommonDialogResult result = (SysazoCommonDialogResult) t;
        switch (result) {
            case ON_POSITIVE_BUTTON_CLICK:
                {
                    Function0 onPositive = this.onPositive;
                    if (onPositive != null) {
                        onPositive.invoke();
                    }
                    break;
                }
            case ON_NEGATIVE_BUTTON_CLICK:
                {
                    Function0 onNegative = this.onNegative;
                    if (onNegative != null) {
                        onNegative.invoke();
                    }
                    break;
                }
            case ON_NEUTRAL_BUTTON_CLICK:
                {
                    Function0 onNeutral = this.onNeutral;
                    if (onNeutral != null) {
                        onNeutral.invoke();
                    }
                    break;
                }
            case ON_CANCEL:
                {
                    Function0 onCancel = this.onCancel;
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                    break;
                }
            // Any other result constant triggers no button callback, only onFinished below.
            default:
                break;
        }
        // onFinished runs after every result, matched or not, and always after the button
        // callback, so it sees that callback's effects.
        Function0 onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }

    public DialogResultHandler(SavedStateHandle savedStateHandle, String resultKey, Function0 onPositive,
            Function0 onNegative, Function0 onNeutral, Function0 onCancel, Function0 onFinished) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.resultKey = resultKey;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.onNeutral = onNeutral;
        this.onCancel = onCancel;
        this.onFinished = onFinished;
    }
}
