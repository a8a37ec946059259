/*
 * Backs the sort-type sheet. It turns every sort type into a radio button with a fresh view id and
 * a label resource, marks the button for the current type as selected, and exposes the group as
 * sortItemsState. Clicks go through a ClickDispatcher bound to this view model. One-off events
 * leave through eventFlow, which is the same object as eventChannel.
 */
package app.sydatra.daily;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.sydatra.coroutines.ClickDispatcher;
import app.text.UiText;
import app.ui.SydaTraDailySortTypeLabels;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;


public final class SydaTraDailyFolderCustomerSortViewModel extends ViewModel {
   public static final SydaTraDailyFolderCustomerSortViewModelAssistedFactory Companion = new SydaTraDailyFolderCustomerSortViewModelAssistedFactory();
   /**
    * No replay and no extra buffer: an event reaches only the collectors present when it is
    * emitted, and emit suspends until each of them has taken it.
    */
   public final MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
   public final MutableSharedFlow eventFlow;
   public final RadioBottomGroup<SydaTraDailyFolderCustomerSortType> sortItemsState;

   public SydaTraDailyFolderCustomerSortViewModel(SydaTraDailyFolderCustomerSortType sortType) {
      super();
      Intrinsics.checkNotNullParameter(sortType, "sortType");
      this.eventFlow = this.eventChannel;
      SydaTraDailyFolderCustomerSortType[] types = SydaTraDailyFolderCustomerSortType.values();
      ArrayList items = new ArrayList<>(types.length);

      for(SydaTraDailyFolderCustomerSortType type : types) {
         // View.generateViewId gives each button a new id per view model instance, so ids are not
         // stable across instances.
         items.add(new RadioButtonViewModel(View.generateViewId(), type, new UiText.Resource(SydaTraDailySortTypeLabels.sortTypeLabel(type)), null, null, 24));
      }

      // Preselect the entry that matches the current sort type
      RadioButtonViewModel selected = null;
      // Example: if values() returns A and B and sortType is B, the loop stops at B's item and its
      // view id becomes the selected id.
      for(RadioButtonViewModel item : (ArrayList<RadioButtonViewModel>)items) {
         if (item.item == sortType) {
            selected = item;
            break;
         }
      }

      if (selected == null) {
         // Reached only when sortType is not among the values returned by values().
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      } else {
         int selectedViewId = selected.viewId;
         this.sortItemsState = new RadioBottomGroup<>(items, selectedViewId, new ClickDispatcher(this, 3));
      }
   }

   public interface SydaTraDailyFolderCustomerSortViewModelFactory extends ViewModelCreator<SydaTraDailyFolderCustomerSortViewModel, SydaTraDailyFolderCustomerSortType> {
   }

   public static final class SydaTraDailyFolderCustomerSortViewModelAssistedFactory implements AssistedViewModelFactory {
      @Override
      public final ViewModelProvider.Factory create(ViewModelCreator creator, Object argument) {
         // Casts the creator and the argument to the sort-specific types, so any other types fail
         // with ClassCastException.
         return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((SydaTraDailyFolderCustomerSortViewModelFactory)creator, (SydaTraDailyFolderCustomerSortType)argument);
      }
   }
}
