package app.dialog;

/**
 * Values a dialog sends back to the screen that opened it. The receiver's key is the simple
 * class name of the value (see FragmentKeyedSender.KeyResolver), so every preset shares one key.
 */
public final class DialogSpec {

    private DialogSpec() {
    }

    public enum Preset {
        /** The dialog's confirming action, such as deleting the shown memo image. */
        STANDARD,
        /** Retrying the shown memo image: the memo editor loads the selected image again. */
        RELOAD
    }
}
