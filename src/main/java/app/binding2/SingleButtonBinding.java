/*
 * Holds a data binding whose one exposed view is a MaterialButton; bind wraps DataBindingUtil.bind
 * for an inflated view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class SingleButtonBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  public SingleButtonBinding(Object _bindingComponent, View _root,
      MaterialButton button) {
    // 0 because this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

    public static SingleButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
