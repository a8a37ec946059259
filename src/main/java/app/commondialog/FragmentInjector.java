package app.commondialog;

import com.sysazo.local.sysazo.view.dialog.SysazoCommonDialogFragment;

/**
 * onAttach casts the component from generatedComponent() to this type, so that component must implement it.
 */
public interface FragmentInjector {
    void inject(SysazoCommonDialogFragment fragment);
}
