/*
 * Dispatches each PoiSearchResultViewModel.UiEvent to the matching action on the result fragment.
 * These actions start searches, open the detail, route, folder and other screens, send a selection
 * back through the fragment result sender, animate the header, or measure a layout height for the
 * view model. Events are tested in a fixed chain. Subclass events are matched with instanceof and
 * singleton events by equality with their INSTANCE. An event that matches no branch does nothing.
 * Every branch runs synchronously on the caller's thread.
 */
package app.poi.result;

import android.view.View;

import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.util.Objects;

import app.fragment.result.FragmentKeyedSender;
import app.poi.PoiSelection;
import app.ui.binding.BottomSheetState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import text.search.BindingAdapters;

public final class PoiResultEventHandler extends Lambda implements Function1 {
    public final PoiSearchResultFragment fragment;

    public PoiResultEventHandler(PoiSearchResultFragment abstractPoiSearchResultFragment) {
        super(1);
        this.fragment = abstractPoiSearchResultFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a UiEvent fails this cast with ClassCastException before any
        // branch runs.
        PoiSearchResultViewModel.UiEvent uiEvent = (PoiSearchResultViewModel.UiEvent) obj;
        Intrinsics.checkNotNullParameter(uiEvent, "it");
        PoiSearchResultFragment abstractPoiSearchResultFragment = this.fragment;
        PoiSearchResultFragment.CompanionType companionType = PoiSearchResultFragment.Companion;
        // Throws NullPointerException if this handler was built with a null fragment.
        Objects.requireNonNull(abstractPoiSearchResultFragment);
        if (uiEvent instanceof PoiSearchResultViewModel.UiEvent.ShowPoiSearch) {
            // Starts a new search with the event's parameter and keeps the current value of
            // layoutModeData as its layout mode.
            abstractPoiSearchResultFragment.startSearchWith(((PoiSearchResultViewModel.UiEvent.ShowPoiSearch) uiEvent).searchParameter, BindingAdapters.currentValue(abstractPoiSearchResultFragment.getSearchViewModel().layoutModeData));
            // The not-selected log is sent only on this path, and only after the new search has
            // been started.
            abstractPoiSearchResultFragment.getSearchViewModel().sendLogNotSelectedPoi();
        } else if (uiEvent instanceof PoiSearchResultViewModel.UiEvent.ShowPoiDetail) {
            PoiSearchResultViewModel.UiEvent.ShowPoiDetail showPoiDetail = (PoiSearchResultViewModel.UiEvent.ShowPoiDetail) uiEvent;
            abstractPoiSearchResultFragment.showPoiDetail(showPoiDetail.poi, null, null, null);
        } else if (uiEvent instanceof PoiSearchResultViewModel.UiEvent.RouteSearch) {
            abstractPoiSearchResultFragment.openRouteSearch(((PoiSearchResultViewModel.UiEvent.RouteSearch) uiEvent).poi);
        } else {
            boolean isDecideRoutePoi = uiEvent instanceof PoiSearchResultViewModel.UiEvent.DecideRoutePoi;
            PoiSearchType poiSearchType = null;
            if (isDecideRoutePoi) {
                PoiSearchType routeSearchType = abstractPoiSearchResultFragment.getCondition().input.getSearchType();
                // This cast-or-null keeps the search type only when it is a RoutePoiSearchType.
                // For any other type, or null, the branch sends nothing and does not throw, unlike
                // the home/office branch below.
                PoiSearchType.RoutePoiSearchType routePoiSearchType = (PoiSearchType.RoutePoiSearchType) (routeSearchType instanceof PoiSearchType.RoutePoiSearchType ? routeSearchType : poiSearchType);
                if (routePoiSearchType != null) {
                    // Sends a RoutePoiSelection holding the chosen POI and the search's route
                    // point type to the navigation id stored in that search type.
                    FragmentKeyedSender.FragmentSendHelper.sendResult$default(abstractPoiSearchResultFragment, abstractPoiSearchResultFragment, new PoiSelection.RoutePoiSelection(new PoiSelectResult.RoutePoiSelectResult.PoiResult(((PoiSearchResultViewModel.UiEvent.DecideRoutePoi) uiEvent).poi, routePoiSearchType.getRoutePoiType())), routePoiSearchType.getNavigationId(), false, null, 12, null);
                }
            } else if (uiEvent instanceof PoiSearchResultViewModel.UiEvent.DecideHomeOfficePoi) {
                // The selection is built before the search type is checked, so it is dropped if
                // the check below throws.
                PoiSelection.ResultPoiSelection resultPoiSelection = new PoiSelection.ResultPoiSelection(((PoiSearchResultViewModel.UiEvent.DecideHomeOfficePoi) uiEvent).poi);
                PoiSearchType searchType = abstractPoiSearchResultFragment.getCondition().input.getSearchType();
                if (searchType instanceof PoiSearchType.HomeOfficeSearch) {
                    poiSearchType = searchType;
                }
                // A search type that is not HomeOfficeSearch is an error here.
                // IllegalArgumentException names the actual class, or "null" when the type is null
                // or has no simple name.
                PoiSearchType.HomeOfficeSearch homeOfficeSearch = (PoiSearchType.HomeOfficeSearch) poiSearchType;
                if (homeOfficeSearch != null) {
                    poiSearchType = homeOfficeSearch;
                } else {
                    String simpleName;
                    // Example: a RoutePoiSearchType input gives "Cast failed RoutePoiSearchType to
                    // ...", and a missing type gives "Cast failed null to ...".
                    if (searchType == null || (simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(searchType.getClass())).getSimpleName()) == null) {
                        simpleName = "null";
                    }
                    throw new IllegalArgumentException(("Cast failed " + simpleName + " to " + Reflection.getOrCreateKotlinClass(PoiSearchType.HomeOfficeSearch.class)).toString());
                }
                // Sends the chosen POI, wrapped as a ResultPoiSelection, to the navigation id
                // carried by the home/office search type.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(abstractPoiSearchResultFragment, abstractPoiSearchResultFragment, resultPoiSelection, ((PoiSearchType.HomeOfficeSearch) poiSearchType).getNavigationId(), false, null, 12, null);
            } else if (uiEvent instanceof PoiSearchResultViewModel.UiEvent.ShowMyFolderSelect) {
                // This branch and the next two forward only the event's POI or spot to the
                // fragment and do nothing else.
                abstractPoiSearchResultFragment.showFolderSelect(((PoiSearchResultViewModel.UiEvent.ShowMyFolderSelect) uiEvent).poi);
            } else if (uiEvent instanceof PoiSearchResultViewModel.UiEvent.ShowLanraZoEdit) {
                abstractPoiSearchResultFragment.openLanraZoEdit(((PoiSearchResultViewModel.UiEvent.ShowLanraZoEdit) uiEvent).spot);
            } else if (uiEvent instanceof PoiSearchResultViewModel.UiEvent.ShowTotalnaviTop) {
                abstractPoiSearchResultFragment.openTotalnaviTop(((PoiSearchResultViewModel.UiEvent.ShowTotalnaviTop) uiEvent).poi);
            } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.GoBack.INSTANCE)) {
                // From here on, singleton events are compared by equality with their INSTANCE, not
                // by type.
                abstractPoiSearchResultFragment.goBack();
            } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.OpenPoiSearch.INSTANCE)) {
                abstractPoiSearchResultFragment.openPoiSearch();
            } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.ClearResults.INSTANCE)) {
                abstractPoiSearchResultFragment.clearResults();
            } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.HalfExpandBottomSheet.INSTANCE)) {
                // Asks for the half-expanded bottom sheet by sending a BottomSheetSelection result
                // instead of changing the sheet here. No navigation id is passed.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(abstractPoiSearchResultFragment, abstractPoiSearchResultFragment, new PoiSelection.BottomSheetSelection(BottomSheetState.HALF_EXPANDED), null, false, null, 14, null);
            } else {
                // This flag starts false and becomes true only when contentLayout is VISIBLE, so
                // INVISIBLE and GONE both count as hidden.
                boolean busContentVisible = false;
                if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.RefreshBottomSpace.INSTANCE)) {
                    View view = abstractPoiSearchResultFragment.getBinding().contentLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.contentLayout");
                    if (view.getVisibility() == View.VISIBLE) {
                        busContentVisible = true;
                    }
                    // The height source is chosen as follows: when contentLayout is hidden, the
                    // pager; when it is visible and the sheet is EXPANDED, bottomSpace; when it is
                    // visible in any other state, topSpace. For example, visible content with the
                    // sheet HALF_EXPANDED reads topSpace.
                    if (!busContentVisible) {
                        // A height of 0 means the view has not been laid out yet. Instead of
                        // reporting 0, the work is handed to a global-layout listener built with
                        // the view and the fragment.
                        if (abstractPoiSearchResultFragment.getBinding().pager.getHeight() > 0) {
                            abstractPoiSearchResultFragment.getSearchViewModel().updateBottomSpaceHeight(abstractPoiSearchResultFragment.getBinding().pager.getHeight());
                        } else {
                            View view2 = abstractPoiSearchResultFragment.getBinding().pager;
                            view2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewPagerLayoutListener(view2, abstractPoiSearchResultFragment));
                        }
                    } else if (abstractPoiSearchResultFragment.getSearchViewModel().bottomSheetState.getValue() == BottomSheetState.EXPANDED) {
                        if (abstractPoiSearchResultFragment.getBinding().bottomSpace.getHeight() > 0) {
                            abstractPoiSearchResultFragment.getSearchViewModel().updateBottomSpaceHeight(abstractPoiSearchResultFragment.getBinding().bottomSpace.getHeight());
                        } else {
                            View view3 = abstractPoiSearchResultFragment.getBinding().bottomSpace;
                            // Same deferral as for the pager: bottomSpace is measured only after
                            // its next layout pass.
                            view3.getViewTreeObserver().addOnGlobalLayoutListener(new SpaceHeightListener(view3, abstractPoiSearchResultFragment));
                        }
                    } else if (abstractPoiSearchResultFragment.getBinding().topSpace.getHeight() > 0) {
                        abstractPoiSearchResultFragment.getSearchViewModel().updateBottomSpaceHeight(abstractPoiSearchResultFragment.getBinding().topSpace.getHeight());
                    } else {
                        View view4 = abstractPoiSearchResultFragment.getBinding().topSpace;
                        // Same deferral for topSpace, through its own listener type.
                        view4.getViewTreeObserver().addOnGlobalLayoutListener(new SpaceHeightReporter(view4, abstractPoiSearchResultFragment));
                    }
                } else if (uiEvent instanceof PoiSearchResultViewModel.UiEvent.ShowOpinion) {
                    // The message is resolved against the fragment's context, so requireContext
                    // throws IllegalStateException if the fragment is no longer attached.
                    abstractPoiSearchResultFragment.showMessage(((PoiSearchResultViewModel.UiEvent.ShowOpinion) uiEvent).message.resolve(abstractPoiSearchResultFragment.requireContext()));
                } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.ReloadSearch.INSTANCE)) {
                    abstractPoiSearchResultFragment.reloadSearch();
                } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.HideHeader.INSTANCE)) {
                    // Hiding slides appBar up 400 px and scroller up 700 px over 400 ms.
                    // translationY is in pixels, so these distances do not scale with screen
                    // density.
                    abstractPoiSearchResultFragment.getBinding().appBar.animate().setDuration(400).translationY(-400.0f);
                    abstractPoiSearchResultFragment.getBinding().scroller.animate().setDuration(400).translationY(-700.0f);
                } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.ShowHeader.INSTANCE)) {
                    // Showing animates both views back to translation 0 over the same 400 ms. A
                    // show that arrives during a running hide takes over from the current
                    // position.
                    abstractPoiSearchResultFragment.getBinding().appBar.animate().setDuration(400).translationY(0.0f);
                    abstractPoiSearchResultFragment.getBinding().scroller.animate().setDuration(400).translationY(0.0f);
                } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.ResetTabScroll.INSTANCE)) {
                    // Jumps straight to the first row without a smooth scroll.
                    abstractPoiSearchResultFragment.getBinding().list.scrollToPosition(0);
                } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.ShowOnMap.INSTANCE)) {
                    abstractPoiSearchResultFragment.showOnMap();
                } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.ToMap.INSTANCE)) {
                    // The category: the category select top (ToCategorySelectTop), which sends the
                    // picked category back to this screen.
                    abstractPoiSearchResultFragment.openPoiSearch();
                } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.ToList.INSTANCE)) {
                    // The tag: the tag list, which sends the picked tag back to this screen.
                    abstractPoiSearchResultFragment.showSearchCondition();
                } else if (Intrinsics.areEqual(uiEvent, PoiSearchResultViewModel.UiEvent.ShowReviewPromotionDialog.INSTANCE)) {
                    // Opens the review promotion dialog (to_reviewPromotionDialog).
                    abstractPoiSearchResultFragment.goBack();
                }
            }
        }
        // Unit is returned for handled and unmatched events alike, so the caller cannot tell
        // whether anything happened.
        return Unit.INSTANCE;
    }
}
