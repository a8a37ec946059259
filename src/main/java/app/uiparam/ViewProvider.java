/*
 * Lets callers obtain an Android View from any implementing object.
 */
package app.uiparam;

import android.view.View;

public interface ViewProvider {

    View getView();
}
