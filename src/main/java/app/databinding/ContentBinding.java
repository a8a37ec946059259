/*
 * Declares a binding whose only variable is a SelvoNexImageState, with room for five observed
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import selvonex.SelvoNexImageState;

public abstract class ContentBinding extends ViewDataBinding {
  public SelvoNexImageState content;

  public ContentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 5);
  }

  public abstract void setContent(SelvoNexImageState content);
}
