/*
 * The contract RequestQueue needs: a tag, a priority for ordering, and cancellation.
 */
package app.request;

public interface Request2 {

    interface OnCancelListener {
        void onCancel();
    }

    Object getTag();

    Priority getMapRequestPriority();

    void cancel();
}
