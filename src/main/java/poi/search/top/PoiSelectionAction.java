package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;

import java.util.List;

/**
 * Handles a tap on a suggested POI.
 */
public final class PoiSelectionAction extends t20.k_2 implements s20.a_2 {

    public PoiSelectionAction(PoiSearchTopFragment fragment, Poi poi, int index, PoiSuggestResponse response) {
        super(0);
        this.fragment = fragment;
        this.poi = poi;
        this.index = index;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // Selects the POI first, then logs the suggestion with its position and the full result
        // list.
        this.fragment.selectPoi(this.poi, false);
        PoiSearchTopViewModel vm = this.fragment.getSearchTopViewModel();
        int index = this.index;
        Poi poi = this.poi;
        List<Poi> poiList = this.response.poiItems;
        // The word is read here, before the logging job starts, so the log records the text as it
        // was at tap time.
        String word = (String) af.d_2.d0(vm.searchBox.word);
        bb.n_2.j0(androidx.activity.l_2.u(vm), null, 0, new SendLogSuggestPoiContinuation(vm, word, index, poi, poiList, null), 3);
        // Marks that a search was submitted, after the logging job has been started.
        vm.submittedSearch = true;
        return h20.s_2.a;
    }

    public final PoiSearchTopFragment fragment;
    public final Poi poi;
    public final int index;
    public final PoiSuggestResponse response;
}
