/*
 * View model for the train charge selection sheet. The constructor finds the route, either through
 * the route search use case for Normal input or through the train charge store by route id. It
 * then builds the sheet state once. That state is a radio group with one button per charge choice
 * of the input's section, each labelled with the train name and fare. The stored choice is
 * preselected, or the first choice when none is stored. The group's listener receives this view
 * model and the route.
 */
package app.route.detail;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.TollTrain;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg;

import route.cache.SolmeZaCache;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import route3.Currency;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import app.route.params.FareAndCurrency;
import app.ui.FareUtils;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.repository.action.RepositoryAction;
import routesearch.RouteSearchUseCase;
import app.repository.route.TrainChargeStore;
import app.text.UiText;
import app.route2.TrainChargeFare;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class TrainChargeSelectViewModel extends ViewModel {
   public static final TrainChargeSelectViewModelFactoryProvider Companion = new TrainChargeSelectViewModelFactoryProvider();
   /**
    * Holds the section index and the stored selection that updateTrainChargeSheet reads.
    */
   public final RouteDetailTrainChargeSelectSheetInputArg inputArg;
   public final MutableSharedFlow eventFlow;
   /**
    * Same flow object as eventFlow. With no replay and no buffer, an emission with no collector is
    * dropped, and an emitter waits for any active collectors.
    */
   public final MutableSharedFlow events;
   public final MutableLiveData<RadioBottomGroup<TollTrain>> mutableSelectSheetState;
   /**
    * Same LiveData object as mutableSelectSheetState.
    */
   public final MutableLiveData selectSheetState;
   /**
    * False when no route was found, in which case selectSheetState never receives a value.
    */
   public final boolean hasRoute;

   public TrainChargeSelectViewModel(RouteDetailTrainChargeSelectSheetInputArg input,
      RouteSearchUseCase searchUseCase,
      RepositoryAction repositoryAction
   ) {
      super();
      this.inputArg = input;
      MutableSharedFlow flow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.eventFlow = flow;
      this.events = flow;
      MutableLiveData<RadioBottomGroup<TollTrain>> sheetState = new MutableLiveData<>();
      this.mutableSelectSheetState = sheetState;
      this.selectSheetState = sheetState;
      // Any input that is not Normal is cast to SolmeZa. When no route is found, hasRoute is
      // false and the sheet state is never set.
      if (input instanceof RouteDetailTrainChargeSelectSheetInputArg.Normal) {
         RouteDetailTrainChargeSelectSheetInputArg.Normal normal = (RouteDetailTrainChargeSelectSheetInputArg.Normal) input;
         // The use case may return null for this parameter and index, and that null is what sets
         // hasRoute to false.
         Route route = searchUseCase.getRoute(normal.getRouteSearchParameter(), normal.getRouteIndex());
         this.hasRoute = route != null;
         if (route != null) {
            this.updateTrainChargeSheet(route);
         }
      } else {
         String routeId = ((RouteDetailTrainChargeSelectSheetInputArg.SolmeZa) input).getRouteId();
         // The action's repository must be a TrainChargeStore; the lookup by route id returns null
         // when nothing is cached.
         SolmeZaCache solmeZa = ((TrainChargeStore) repositoryAction.repository).findRoute(routeId);
         this.hasRoute = solmeZa != null;
         if (solmeZa != null) {
            this.updateTrainChargeSheet(solmeZa.route);
         }
      }
   }

   public final void updateTrainChargeSheet(Route route) {
      // The lambda runs on the first getValue, which happens straight away below, and the result
      // is reused by every later read in this call.
      Lazy chargeFare = LazyKt.lazy(new Function0<TrainChargeFare>() {
         @Override
         public TrainChargeFare invoke() {
            // Only public transport routes have charge choices. Any other route, or null, throws
            // IllegalArgumentException naming the actual class.
            Route.PublicTransport transport = (Route.PublicTransport) (!(route instanceof Route.PublicTransport) ? null : route);
            if (transport == null) {
               String className;
               if (route == null || (className = Reflection.getOrCreateKotlinClass(route.getClass()).getSimpleName()) == null) {
                  className = "null";
               }
               String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(Route.PublicTransport.class);
               throw new IllegalArgumentException(message.toString());
            }
            // The input's section index selects which section's charge choices apply, and a null
            // entry for that section throws IllegalArgumentException.
            Object choice = transport.getTrainChargeChoices().get(TrainChargeSelectViewModel.this.inputArg.getSectionIndex());
            if (choice == null) {
               throw new IllegalArgumentException("Required value was null.".toString());
            }
            return (TrainChargeFare) choice;
         }
      });
      TrainChargeSelection trainChargeSelection = this.inputArg.getTrainChargeSelection();
      TollTrain selectedTrain;
      // Without a stored selection the first charge choice is preselected.
      if (trainChargeSelection == null || (selectedTrain = trainChargeSelection.getTollTrain()) == null) {
         // first throws NoSuchElementException when the section has no charge choices.
         selectedTrain = CollectionsKt.first(((TrainChargeFare) chargeFare.getValue()).chargeChoices);
      }

      Iterable choices = ((TrainChargeFare) chargeFare.getValue()).chargeChoices;
      // The list is presized to the number of choices, or to 10 when the choices are not a
      // Collection.
      int capacity = CollectionsKt.collectionSizeOrDefault(choices, 10);
      ArrayList items = new ArrayList<>(capacity);
      for (TollTrain train : (Iterable<TollTrain>) choices) {
         TrainChargeFare value = (TrainChargeFare) chargeFare.getValue();
         float fare_RV_QGis = train.getFare().value;
         // The fare value is copied into a new Fare so that it can be formatted together with the
         // section's currency unit.
         Fare fare = new Fare(fare_RV_QGis);
         Currency currencyUnit = value.currencyUnit;
         UiText fareText = FareUtils.fareOrInvalidText(new FareAndCurrency(fare, currencyUnit, false));
         // Each button gets a new unique view id on every build, and the group uses that id to
         // mark the selected button.
         int viewId = View.generateViewId();
         UiText.Companion textCompanion = UiText.Companion;
         // The label joins the train name, a space and the fare text. For example, name Express
         // with fare text 500 yen becomes Express 500 yen.
         UiText label = textCompanion.raw(train.getName()).combineWith(textCompanion.raw(" ")).combineWith(fareText);
         items.add(new RadioButtonViewModel(viewId, train, label, null, null, 24));
      }

      for (RadioButtonViewModel item : (ArrayList<RadioButtonViewModel>) items) {
         // The first button whose train equals the selected train provides the selected id, and
         // the state is set only once, here.
         if (Objects.equals(item.item, selectedTrain)) {
            int viewId = item.viewId;
            MutableLiveData<RadioBottomGroup<TollTrain>> sheetState = this.mutableSelectSheetState;
            Integer selectedId = viewId;
            RouteDetailOwnerListener listener = new RouteDetailOwnerListener(this, route);
            sheetState.setValue(new RadioBottomGroup<>(items, selectedId, listener));
            return;
         }
      }
      // Reached when the stored train matches none of this section's choices, so no sheet state is
      // published.
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }

   public interface TrainChargeSelectViewModelFactory extends ViewModelCreator<TrainChargeSelectViewModel, RouteDetailTrainChargeSelectSheetInputArg> {
   }

   public static final class TrainChargeSelectViewModelFactoryProvider implements AssistedViewModelFactory {
      @Override
      public final ViewModelProvider.Factory create(ViewModelCreator creator, Object arg) {
         // The creator must be a TrainChargeSelectViewModelFactory and the argument a
         // RouteDetailTrainChargeSelectSheetInputArg; otherwise the casts throw.
         return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((TrainChargeSelectViewModelFactory) creator, (RouteDetailTrainChargeSelectSheetInputArg) arg);
      }
   }
}
