/*
 * View model for the highway discount toll list that holds its required input and a route-search
 * helper, both set once in the constructor. The companion turns a creator and an input into a
 * ViewModelProvider factory through AssistedViewModelFactory. It casts both arguments, so a
 * creator or input of the wrong type fails with ClassCastException when the factory is made.
 */
package app.route.fare;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayDiscountTollListInputArg;

import kotlin.jvm.internal.Intrinsics;

import routesearch.RouteSearchUseCase;

public final class HighwayDiscountTollListViewModel extends ViewModel {
    public static final HighwayDiscountTollListViewModelAssistedFactory Companion = new HighwayDiscountTollListViewModelAssistedFactory();
    public final RouteSearchUseCase helper;
    public final RouteHighwayDiscountTollListInputArg input;

    /**
     * The creator type that the companion's create casts to; its type parameters tie it to this
     * view model and its input.
     */
    public interface HighwayDiscountTollListViewModelFactory extends ViewModelCreator<HighwayDiscountTollListViewModel, RouteHighwayDiscountTollListInputArg> {
    }

    public HighwayDiscountTollListViewModel(RouteHighwayDiscountTollListInputArg input, RouteSearchUseCase helper) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.helper = helper;
    }

    public static final class HighwayDiscountTollListViewModelAssistedFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object routeHighwayDiscountTollListInputArg) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((HighwayDiscountTollListViewModelFactory) viewModelCreator, (RouteHighwayDiscountTollListInputArg) routeHighwayDiscountTollListInputArg);
        }
    }
}
