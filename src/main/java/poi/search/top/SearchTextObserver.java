/*
 * Observer for a POI selection result stored under selectionKey. It clears the stored entry and
 * then, only for a search-input selection, stores that input on the host's search view model and
 * puts its word into the search box. Every other kind of selection is consumed and ignored.
 */
package poi.search.top;

import androidx.lifecycle.SavedStateHandle;
import app.poi.PoiSelection;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchTextObserver extends Lambda implements Function1 {

    public SearchTextObserver(SavedStateHandle savedStateHandle, String selectionKey, NodeSearchTopFragment host) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.selectionKey = selectionKey;
        this.host = host;
    }

    @Override
    public final Object invoke(Object t) {
        SavedStateHandle handle = this.savedStateHandle;
        if (handle != null) {
            // Clearing happens before the type check, so ignored kinds are also removed and not
            // delivered again.
            handle.set(this.selectionKey, null);
        }

        PoiSelection nodes = (PoiSelection) t;
        // A null value or any other PoiSelection subtype skips the update.
        if (nodes instanceof PoiSelection.SearchInputSelection) {
            NodeSearchTopViewModel vm = this.host.getSearchViewModel();
            PoiSearchInput searchInput = ((PoiSelection.SearchInputSelection) nodes).value;
            // The whole input is stored first, then its word is copied into the search box text.
            vm.searchInput = searchInput;
            vm.getSearchBox().text.setValue(searchInput.getWord());
        }
        return Unit.INSTANCE;
    }

    public final SavedStateHandle savedStateHandle;
    public final String selectionKey;
    public final NodeSearchTopFragment host;
}
