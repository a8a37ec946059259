/*
 * Decorates another KeyListener. For forward-delete and backspace it first lets
 * EmojiCompat.handleOnKeyDown try to delete an emoji. If that succeeds, it adjusts the meta key
 * state and consumes the event without calling the wrapped listener. Other keys, key-up, other
 * events, meta clearing and the input type all go straight to the wrapped listener.
 */
package app.emoji.edit;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import java.util.Objects;

public final class EmojiKeyListener implements KeyListener {

    public final KeyListener keyListener;
    public final KeyLock keyLock;

    public static final class KeyLock {
    }

    public EmojiKeyListener(KeyListener keyListener) {
        this.keyLock = new KeyLock();
        this.keyListener = keyListener;
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        Objects.requireNonNull(keyLock);
        boolean dealt = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_FORWARD_DEL:
                dealt = androidx.emoji2.text.EmojiCompat
                        .handleOnKeyDown(editable, keyCode, keyEvent);
                break;
            case KeyEvent.KEYCODE_DEL:
                dealt = androidx.emoji2.text.EmojiCompat
                        .handleOnKeyDown(editable, keyCode, keyEvent);
                break;
        }
        if (dealt) {
            // Updates the editable's meta state the same way a normally handled keypress would, so
            // a one-shot modifier does not carry over.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // Reached only when dealt is false, so the result is just the wrapped listener's answer.
        return dealt | keyListener.onKeyDown(view, editable, keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return keyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return keyListener.onKeyOther(view, text, event);
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        keyListener.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return keyListener.getInputType();
    }
}
