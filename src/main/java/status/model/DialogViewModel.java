/*
 * Keeps a dialog title and an action callback in LiveData, each exposed twice: as a typed mutable
 * field and as a raw-typed field that refers to the same holder.
 */
package status.model;

import androidx.lifecycle.MutableLiveData;

import app.text.UiText;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogViewModel {
    public final MutableLiveData<UiText> mutableTitle;
    public final MutableLiveData title;
    public final MutableLiveData<ActionCallback> mutableAction;
    public final MutableLiveData action;

    public interface ActionCallback {
        void onClick();
    }

    public DialogViewModel(UiText title, ActionCallback action) {
        this.mutableTitle = new MutableLiveData<>(title);
        // Same object as mutableTitle, so a value set through either is seen through both.
        this.title = this.mutableTitle;
        this.mutableAction = new MutableLiveData<>(action);
        this.action = this.mutableAction;
    }

    // Ignores its arguments and starts with no title and no action.
    public DialogViewModel(UiText title, ActionCallback action, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(null, null);
    }

    /**
     * Passes mask 3, which the delegated constructor ignores; both holders start with null values.
     */
    public DialogViewModel() {
        this((UiText) null, (ActionCallback) null, 3, (DefaultConstructorMarker) null);
    }

    public final void setAction(ActionCallback listener) {
        // LiveData.setValue must run on the main thread.
        mutableAction.setValue(listener);
    }
}
