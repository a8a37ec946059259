/*
 * Abstract data-binding holder for a screen with a RecyclerView between a ClickableItemBinding
 * header and a DirectTorveRaSearchUiState footer. It carries a TimetableDirectionListViewModel
 * that is set through an abstract setter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.timetable.search.TimetableDirectionListViewModel;

public abstract class RecyclerContentBinding extends ViewDataBinding {
   public final DirectTorveRaSearchUiState footerArea;
   public final ClickableItemBinding headerArea;
   public final RecyclerView recyclerView;
   public TimetableDirectionListViewModel viewModel;

   public RecyclerContentBinding(
      Object _bindingComponent, View _root, RecyclerView recyclerView, ClickableItemBinding headerArea, DirectTorveRaSearchUiState footerArea
   ) {
      // The 4 passed up is the number of observable local fields the concrete binding may
      // register.
      super(_bindingComponent, _root, 4);
      this.recyclerView = recyclerView;
      this.headerArea = headerArea;
      this.footerArea = footerArea;
   }

   public abstract void setViewModel(TimetableDirectionListViewModel viewModel);
}
