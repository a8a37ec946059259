/*
 * Abstract data-binding holder for an edit screen with a MaterialButton, a divider and a
 * RecyclerView. It carries a TrafficInformationNordeRixEditViewModel that is set through an
 * abstract setter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditViewModel;

public abstract class TrafficInformationNordeRixEditBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final View divider;
   public final RecyclerView list;
   public TrafficInformationNordeRixEditViewModel viewModel;

   public TrafficInformationNordeRixEditBinding(
      Object _bindingComponent, View _root, MaterialButton button, View divider, RecyclerView list
   ) {
      // The 2 is the number of observable local fields the concrete binding may register.
      super(_bindingComponent, _root, 2);
      this.button = button;
      this.divider = divider;
      this.list = list;
   }

   public abstract void setViewModel(TrafficInformationNordeRixEditViewModel viewModel);

   /**
    * Returns the binding already attached to the view, or one newly created through
    * DataBindingUtil, cast to this type.
    */
   public static TrafficInformationNordeRixEditBinding bind(View view) {
      return androidx.databinding.DataBindingUtil.bind(view);
   }
}
