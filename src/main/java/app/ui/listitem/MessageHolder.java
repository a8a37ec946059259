/*
 * Holds one UiText message in a MutableLiveData that observers can watch. variant is fixed by the
 * constructor and decides whether setMessage and postMessage reject null. The message constructor
 * gives variant 0 with a non-null start value; the no-argument one gives variant 1 starting at
 * null. setMessage updates at once and must run on the main thread, while postMessage queues the
 * update for the main thread.
 */
package app.ui.listitem;

import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;

import app.text.UiText;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageHolder {

    // 0: messages are checked for null, 1: messages are stored unchecked.
    public int variant;

    public final androidx.lifecycle.MutableLiveData<UiText> mutableMessage;

    /**
     * Same instance as mutableMessage.
     */
    public final androidx.lifecycle.MutableLiveData message;


    public MessageHolder(UiText message) {
        this.variant = 0;
        Intrinsics.checkNotNullParameter(message, "message");
        this.mutableMessage = new androidx.lifecycle.MutableLiveData<>(message);
        this.message = this.mutableMessage;
    }

    public MessageHolder() {
        this.variant = 1;
        this.mutableMessage = new androidx.lifecycle.MutableLiveData<>(null);
        this.message = this.mutableMessage;
    }

    /**
     * Ignores its message and defaults arguments and starts a variant-0 holder with the
     * error_text_text string resource.
     */
    public MessageHolder(UiText message, int defaults, DefaultConstructorMarker marker) {
        this(new UiText.Resource(R.string.error_text_text));
    }

    public final LiveData getMessage() {
        // Both variants return the same LiveData.
        switch (variant) {
            case 0:
                return message;
            default:
                return message;
        }
    }

    public final void postMessage(UiText newMessage) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(newMessage, "message");
                mutableMessage.postValue(newMessage);
                return;
            default:
                mutableMessage.postValue(newMessage);
                return;
        }
    }

    public final void setMessage(UiText newMessage) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(newMessage, "message");
                mutableMessage.setValue(newMessage);
                return;
            default:
                mutableMessage.setValue(newMessage);
                return;
        }
    }

}
