/*
 * Runs when a suggested category is chosen on the POI search top screen. It first sends the host
 * fragment to search results filtered by that category, then starts a logging coroutine and marks
 * the view model as having submitted a search. Navigation and logging each fetch the fragment's
 * search-top view model separately.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import app.map.layer.CommonUtils;
import app.spot.tag.SpotTagFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds what the action needs: the host fragment, the chosen category, its position, and the
 * suggest response whose category list is logged.
 */
public final class CategorySuggestAction extends Lambda implements Function0 {
    public final PoiSearchTopFragment fragment;
    public final Category category;
    public final int index;
    public final PoiSuggestResponse response;

    public CategorySuggestAction(PoiSearchTopFragment fragment, Category category, int i, PoiSuggestResponse poiSuggestResponse) {
        super(0);
        this.fragment = fragment;
        this.category = category;
        this.index = i;
        this.response = poiSuggestResponse;
    }

    @Override
    public final Object invoke() {
        PoiSearchTopFragment poiSearchTopFragment = this.fragment;
        PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
        PoiSearchTopViewModel searchTopViewModel = poiSearchTopFragment.getSearchTopViewModel();
        Category category = this.category;
        Objects.requireNonNull(searchTopViewModel);
        Intrinsics.checkNotNullParameter(category, "category");
        // The search input combines the view model's current area state, the default center
        // location and a category filter built from the chosen category, so results follow the
        // area chosen when the action runs.
        poiSearchTopFragment.navigateToSearchResult(new PoiSearchInput("", CommonUtils.requireValue(searchTopViewModel.areaState), PoiSearchInput.CenterLocation.Default.INSTANCE, new SpotTagFilter.CategoryFilter(category, null)));
        PoiSearchTopViewModel logViewModel = this.fragment.getSearchTopViewModel();
        int index = this.index;
        Category logCategory = this.category;
        List<Category> list = this.response.categoryItems;
        Objects.requireNonNull(logViewModel);
        Intrinsics.checkNotNullParameter(logCategory, "category");
        Intrinsics.checkNotNullParameter(list, "categoryList");
        // Search-box text is read here, before the coroutine starts, so the log records the text
        // present when the action ran.
        String searchText = (String) CommonUtils.requireValue(logViewModel.getSearchBox().text);
        // Logging runs in the view model's scope, so it is not tied to the fragment view; the
        // index and full category list let the log place the chosen category among the
        // suggestions.
        BuildersKt.launch(ViewModelKt.getViewModelScope(logViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendLogSuggestCategoryContinuationKt.sendLogSuggestCategory(logViewModel, searchText, index, logCategory, list, (kotlin.coroutines.Continuation) continuation));
        // The flag is set right after launching, without waiting for the log to finish.
        logViewModel.hasSubmittedSearch = true;
        return Unit.INSTANCE;
    }
}
