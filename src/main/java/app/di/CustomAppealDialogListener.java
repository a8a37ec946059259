/*
 * Single-method callback that passes a CustomAppealDialogFragment instance to whoever implements
 * it.
 */
package app.di;

import com.sysazo.local.sysazo.CustomAppealDialogFragment;

public interface CustomAppealDialogListener {
    void onCustomAppealAction(CustomAppealDialogFragment fragment);
}
