/*
 * Single-method callback that hands a route list edit fragment to its implementer.
 */
package app.route.clip;

import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;

public interface SolmeZaEditCallback {
    void onEditFragment(SolmeZaListEditFragment solmeZaListEditFragment);
}
