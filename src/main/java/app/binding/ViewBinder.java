package app.binding;

import android.view.View;

/**
 * Binds state to a view and clears it again.
 */
public interface ViewBinder {
  void onBind(View view);

  void onReset();
}
