/*
 * Declares a single hook that receives a DressDetailFragment to bind against.
 */
package app.dress.detail;

import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment;

public interface DressDetailCallback {
    void bind(DressDetailFragment dressDetailFragment);
}
