package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.ConfusableNodeDialogFragment;

/**
 * HiltConfusableNodeDialogBase casts the generated component to this to inject the dialog once.
 */
public interface ConfusableNodeDialogFragmentInjector {
    void injectConfusableNodeDialogFragment(ConfusableNodeDialogFragment fragment);
}
