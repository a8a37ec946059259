/*
 * Callback invoked when the user picks a node in the confusable-node dialog.
 */
package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.ConfusableNodeDialogFragment;

public interface ConfusableNodeDialogListener {
    void onConfusableNodeSelected(ConfusableNodeDialogFragment dialog);
}
