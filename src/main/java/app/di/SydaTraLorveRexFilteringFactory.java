package app.di;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import java.util.Set;

import app.sydatra.SydaTraLorveRexFilteringViewModel;

/**
 * Stateless factory: the view model depends only on the selected divisions, so no component is kept.
 */
public final class SydaTraLorveRexFilteringFactory implements SydaTraLorveRexFilteringViewModel.ViewModelAssistedFactory {
    public SydaTraLorveRexFilteringFactory() {
    }

    @Override
    public SydaTraLorveRexFilteringViewModel create(Set<? extends SydaTraVisitingDivision> inputDivisionSet) {
        return new SydaTraLorveRexFilteringViewModel(inputDivisionSet);
    }
}
