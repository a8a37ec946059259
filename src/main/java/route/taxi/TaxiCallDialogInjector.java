/*
 * Hilt entry point that injects members into a TaxiCallDialog.
 */
package route.taxi;

import com.sysazo.local.sysazo.route.ui.taxi.TaxiCallDialog;

/**
 * タクシー呼び出しダイアログのインジェクター
 */
public interface TaxiCallDialogInjector {
    void inject(TaxiCallDialog dialog);
}
