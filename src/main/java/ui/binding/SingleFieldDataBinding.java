/*
 * Base for a binding fed by one MessageHolder. It reserves one local observable slot, and
 * subclasses implement setViewModel.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.MessageHolder;

public abstract class SingleFieldDataBinding extends ViewDataBinding {

  public MessageHolder viewModel;

  public abstract void setViewModel(MessageHolder viewModel);

  public SingleFieldDataBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }
}
