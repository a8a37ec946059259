/*
 * Keeps a screen's current state (loading, empty, error or hidden) in LiveData. Before publishing
 * each new state, it copies that state's message into the matching MessageHolder, and for errors
 * it also sets the dialog title and action. Observers of status therefore find the holders already
 * updated when notified. The show methods wrap string resource ids in UiText and route through
 * setStatus. The mask-taking constructors and the $default helpers supply defaults: the model
 * starts in Loading with no message, and errors get the default text, the reload button and a null
 * listener.
 */
package app.ui.listitem;

import com.sysazo.local.sysazo.R;

import androidx.lifecycle.MutableLiveData;

import app.core.EnumHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import status.model.DialogViewModel;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * ロード、エラー、リストが空の時の状態をハンドリングする
 */
public final class StatusViewModel {

    /**
     * The only LiveData instance; status below is the same object, so getStatus lets callers write
     * to it too.
     */
    public final MutableLiveData<Status> mutableStatus = new MutableLiveData<>();
    public final MessageHolder loadingView = new MessageHolder();
    public final MessageHolder emptyView = new MessageHolder(null, 1, null);
    public final MessageHolder errorView = new MessageHolder();
    public final DialogViewModel errorDialog = new DialogViewModel(null, null);

    public final MutableLiveData<Status> status;

    public StatusViewModel(Status initialStatus) {
        Intrinsics.checkNotNullParameter(initialStatus, "initialStatus");
        status = mutableStatus;
        // Publishes the initial status through setStatus, so the holders are filled from it;
        // LiveData.setValue requires the main thread, so construct this on it.
        setStatus(initialStatus);
    }

    public final void setStatus(Status status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Hidden matches no branch, so every holder keeps the message it had; only the published
        // status changes.
        if (status instanceof Status.Loading) {
            final Status.Loading model = (Status.Loading) status;
            loadingView.setMessage(model.message);
        } else if (status instanceof Status.Error) {
            final Status.Error model = (Status.Error) status;
            errorView.setMessage(model.message);
            // The error's button name becomes the dialog title.
            errorDialog.mutableTitle.setValue(model.buttonName);
            errorDialog.setAction(model.listener);
        } else if (status instanceof Status.Empty) {
            final Status.Empty model = (Status.Empty) status;
            emptyView.setMessage(model.message);
        }
        // Set after the holders, so an observer reacting to this value reads the new messages.
        mutableStatus.setValue(status);
    }

    public final MutableLiveData<Status> getStatus() {
        return status;
    }

    public void hide() {
        setStatus(Status.Hidden.INSTANCE);
    }

    public void showLoading(UiText message) {
        setStatus(new Status.Loading(message));
    }

    /**
     * message is a string resource id; showErrorRes wraps its ids the same way.
     */
    public void showEmpty(final int message) {
        setStatus(new Status.Empty(new UiText.Resource(message)));
    }

    public void showErrorRes(final int message, final int buttonName, final DialogViewModel.ActionCallback listener) {
        final UiText.Resource stringSource = new UiText.Resource(message);
        showErrorMessage(stringSource, buttonName, listener);
    }

    public void showErrorMessage(UiText stringSource, final int buttonName, final DialogViewModel.ActionCallback listener) {
        Intrinsics.checkNotNullParameter(stringSource, "stringSource");
        // buttonName is a resource id. The $default helpers pass 0 when bit 2 of their mask is
        // clear.
        setStatus(new Status.Error(stringSource, new UiText.Resource(buttonName), listener));
    }

    /**
     * setStatus branches on the four subclasses below by instanceof.
     */
    public abstract static class Status {

        public static final class Empty extends Status {

            public final UiText message;

            /**
             * Empty needs a non-null message; use the no-arg constructor for the default empty
             * text.
             */
            public Empty(final UiText message) {
                super();
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            /**
             * message and mask are ignored: this always yields the default empty text resource.
             */
            public Empty(final UiText message, final int mask, final DefaultConstructorMarker marker) {
                this(new UiText.Resource(R.string.empty_text_text));
            }

            public Empty() {
                this(null, 1, null);
            }

            @Override
            public final String toString() {
                return "Empty(message=" + message + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Empty)) {
                    return false;
                }
                final Empty other = (Empty) o;
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return message.hashCode();
            }
        }

        public static final class Loading extends Status {

            public final UiText message;

            /**
             * Unlike Empty and Error, Loading accepts a null message, and hashCode maps null to 0.
             */
            public Loading(final UiText message) {
                this.message = message;
            }

            /**
             * mask and message are ignored; the message is always null.
             */
            public Loading(final UiText message, final int mask, final DefaultConstructorMarker marker) {
                this.message = null;
            }

            public Loading() {
                this(null, 1, null);
            }

            @Override
            public final String toString() {
                return "Loading(message=" + message + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Loading)) {
                    return false;
                }
                final Loading other = (Loading) o;
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                final UiText message = this.message;
                return message == null ? 0 : message.hashCode();
            }
        }

        public static final class Error extends Status {

            public final UiText message;
            public final UiText buttonName;
            public final DialogViewModel.ActionCallback listener;

            /**
             * Only message is checked for null; buttonName and listener may be null here.
             */
            public Error(final UiText message, final UiText buttonName, final DialogViewModel.ActionCallback listener) {
                super();
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
                this.buttonName = buttonName;
                this.listener = listener;
            }

            /**
             * Bit 1 replaces message with the default error text, bit 2 supplies the reload button
             * label, and bit 4 drops the listener.
             */
            public Error(UiText message, final DialogViewModel.ActionCallback listener, final int mask) {
                super();
                if ((mask & 1) != 0) {
                    message = new UiText.Resource(R.string.error_text_text);
                }
                UiText.Resource buttonName;
                if ((mask & 2) != 0) {
                    buttonName = new UiText.Resource(R.string.error_button_reload);
                } else {
                    buttonName = null;
                }
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(buttonName, "buttonName");
                this.message = message;
                this.buttonName = buttonName;
                this.listener = (mask & 4) != 0 ? null : listener;
            }

            /**
             * Mask 7 sets all three bits: default error text, reload button and no listener.
             */
            public Error() {
                this(null, null, 7);
            }

            @Override
            public final int hashCode() {
                // Folds fields with the multiplier 31: message is never null, buttonName goes
                // through combineHash, and a null listener adds 0.
                final int result = message.hashCode() * 31;
                final int combined = EnumHelpers.combineHash(buttonName, result, 31);
                final DialogViewModel.ActionCallback listener = this.listener;
                return combined + (listener == null ? 0 : listener.hashCode());
            }

            @Override
            public final String toString() {
                return new StringBuilder().append("Error(message=").append(message).append(", buttonName=").append(buttonName).append(", listener=")
                        .append(listener).append(")").toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                final Error other = (Error) o;
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                if (!Intrinsics.areEqual(buttonName, other.buttonName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(listener, other.listener)) {
                    return false;
                }
                return true;
            }
        }

        public static final class Hidden extends Status {

            /**
             * Single shared instance with identity equality, since Hidden overrides neither equals
             * nor hashCode; hide always publishes this one.
             */
            public static final Hidden INSTANCE = new Hidden();
        }
    }

    //----------------------------------------
    // Defaults
    //----------------------------------------

    public StatusViewModel(final Status initialStatus, final int mask, final DefaultConstructorMarker marker) {
        // initialStatus and mask are ignored; the model always starts in Loading with a null
        // message.
        this(new Status.Loading(null, 1, null));
    }

    public StatusViewModel() {
        this(null, 1, null);
    }

    public static /* synthetic */ void showErrorRes$default(
            final StatusViewModel self,
            int message,
            DialogViewModel.ActionCallback listener,
            int i) {

        // Mask bits: 1 uses the default error text, 2 the reload button, 4 drops the listener. For
        // example, i = 7 shows error_text_text with error_button_reload and no listener, while i =
        // 4 keeps the caller's message and passes 0 as buttonName.
        if ((i & 1) != 0) {
            message = R.string.error_text_text;
        }
        final int buttonName = (i & 2) != 0 ? R.string.error_button_reload : 0;
        if ((i & 4) != 0) {
            listener = null;
        }

        self.showErrorRes(message, buttonName, listener);
    }

    public static /* synthetic */ void showErrorMessage$default(
            final StatusViewModel self,
            final UiText stringSource,
            DialogViewModel.ActionCallback listener,
            int i) {

        // Bit 1 is not checked: the caller's stringSource is always used.
        final int buttonName = (i & 2) != 0 ? R.string.error_button_reload : 0;
        if ((i & 4) != 0) {
            listener = null;
        }

        self.showErrorMessage(stringSource, buttonName, listener);
    }
}
