package status.model;

import androidx.lifecycle.j0_2;

import app.text.UiText;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogViewModel {
    public final j0_2<UiText> mutableTitle;
    public final j0_2 title;
    public final j0_2<ActionCallback> mutableAction;
    public final j0_2 action;

    public interface ActionCallback {
        void onClick();
    }

    public DialogViewModel(UiText title, ActionCallback action) {
        this.mutableTitle = new j0_2<>(title);
        // title and mutableTitle refer to the same object, so anything written through one is seen
        // through the other. The same holds for action.
        this.title = this.mutableTitle;
        this.mutableAction = new j0_2<>(action);
        this.action = this.mutableAction;
    }

    // Ignores its arguments and starts with no title and no action.
    public DialogViewModel(UiText title, ActionCallback action, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(null, null);
    }

    public DialogViewModel() {
        // The mask 3 passed here has no effect, because that constructor ignores all its
        // arguments. The result has a null title and a null action.
        this((UiText) null, (ActionCallback) null, 3, (DefaultConstructorMarker) null);
    }

    public final void setAction(ActionCallback listener) {
        mutableAction.l(listener);
    }
}
