/*
 * Declares a RecyclerView binding whose view model a concrete subclass sets and observes through
 * one local field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for a single RecyclerView whose variable is a EvtaTecListViewModel.
 */
public abstract class EvtaTecListBinding extends ViewDataBinding {

  public EvtaTecListViewModel viewModel;

  public final RecyclerView recyclerView;

  public EvtaTecListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView
      ) {
    // Reserves one slot for an observed value, which the subclass registers when it binds the view
    // model.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(EvtaTecListViewModel viewModel);

    public static EvtaTecListBinding bind(View view) {
        // Returns the binding already attached to this root, or creates one, cast to this type.
        return DataBindingUtil.bind(view);
    }
}
