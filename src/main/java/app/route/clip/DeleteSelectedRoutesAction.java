/*
 * Collects the route list entries currently flagged in the edit screen's view model and passes
 * their cache objects to setSummaryIds on the view model's route repository. It takes no
 * arguments. ShowDeleteConfirmDialogAction builds it as the handler for the dialog's delete
 * button.
 */
package app.route.clip;

import app.map.layer.CommonUtils;
import app.repository.action.RepositoryAction;
import app.uiparam.FlaggedValue;
import route.cache.SolmeZaCache;

import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteSelectedRoutesAction extends Lambda implements Function0 {
    public final SolmeZaListEditFragment fragment;

    @Override
    public final Object invoke() {
        SolmeZaListEditFragment solmeZaListEditFragment = this.fragment;
        SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
        SolmeZaListEditViewModel viewModel = solmeZaListEditFragment.getViewModel();
        // requireValue reads the current routeItemsState value. Each element is a FlaggedValue
        // whose flag marks whether the user selected that row.
        Iterable iterable = (Iterable) CommonUtils.requireValue(viewModel.routeItemsState);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((FlaggedValue) obj).flag) {
                arrayList.add(obj);
            }
        }
        RepositoryAction repositoryAction = viewModel.routeRepository;
        // The output list is sized to the filtered count. For example, 3 flagged rows out of 8
        // give a list of 3 caches, kept in their original order.
        ArrayList selectedRoutes = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            selectedRoutes.add((SolmeZaCache) ((FlaggedValue) it.next()).value);
        }
        // When nothing is flagged, setSummaryIds is still called, with an empty list.
        repositoryAction.setSummaryIds(selectedRoutes);
        return Unit.INSTANCE;
    }

    public DeleteSelectedRoutesAction(SolmeZaListEditFragment solmeZaListEditFragment) {
        super(0);
        this.fragment = solmeZaListEditFragment;
    }
}
