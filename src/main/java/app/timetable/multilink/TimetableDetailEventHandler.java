/*
 * Turns each event from the detail view model into one UI action on the fragment. Five event types
 * navigate: the specified-time dialog, edit filter, link select, sort sheet and revision web view.
 * NavigateBack and the caution info event show dialogs. UpdateTab rebuilds the tab strip and may
 * focus a day type. Only the first matching branch runs, and an unmatched event does nothing. The
 * handler keeps the current TabLayoutMediator between calls, so tab replacement works only if the
 * same instance handles every event.
 */
package app.timetable.multilink;

import androidx.viewpager2.widget.ViewPager2;

import app.combine.FragmentDialogs;
import timetable.TimetableDayTypes;
import app.poi.result.TabConfigureListener;
import app.snackbar.SnackbarMessage;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

import java.util.EnumMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class TimetableDetailEventHandler extends Lambda implements Function1 {
    public final MultiLinkTimetableDetailFragment fragment;
    /**
     * Null until the first UpdateTab event, after which it holds the mediator currently attached.
     */
    private TabLayoutMediator tabLayoutMediator;

    public TimetableDetailEventHandler(MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment) {
        super(1);
        this.fragment = multiLinkTimetableDetailFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        MultiLinkTimetableDetailViewModel.ViewEvent viewEvent = (MultiLinkTimetableDetailViewModel.ViewEvent) obj;
        Intrinsics.checkNotNullParameter(viewEvent, "it");
        MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment = this.fragment;
        KProperty<Object>[] properties = MultiLinkTimetableDetailFragment.delegatedProperties;
        Objects.requireNonNull(multiLinkTimetableDetailFragment);
        // Each navigation branch wraps the whole event in a handler that builds its destination
        // from the event's data.
        if (viewEvent instanceof MultiLinkTimetableDetailViewModel.ViewEvent.ShowSpecifiedTimeDialog) {
            multiLinkTimetableDetailFragment.navigate(multiLinkTimetableDetailFragment, null, new DateTimeNavigation(viewEvent));
        } else if (viewEvent instanceof MultiLinkTimetableDetailViewModel.ViewEvent.ShowEditFilter) {
            multiLinkTimetableDetailFragment.navigate(multiLinkTimetableDetailFragment, null, new EditNavigation(viewEvent));
        } else if (viewEvent instanceof MultiLinkTimetableDetailViewModel.ViewEvent.ShowLinkSelect) {
            multiLinkTimetableDetailFragment.navigate(multiLinkTimetableDetailFragment, null, new LinkSelectNavigation(viewEvent));
        } else if (viewEvent instanceof MultiLinkTimetableDetailViewModel.ViewEvent.ShowSortSheetDialog) {
            multiLinkTimetableDetailFragment.navigate(multiLinkTimetableDetailFragment, null, new SortTypeNavigation(viewEvent));
        } else if (Intrinsics.areEqual(viewEvent, MultiLinkTimetableDetailViewModel.ViewEvent.NavigateBack.INSTANCE)) {
            UiText title = new UiText.Resource(R.string.transportation_timetable_detail_bookmark_full_dialog_title);
            UiText.Resource resourceText = new UiText.Resource(R.string.transportation_timetable_detail_bookmark_full_dialog_message);
            UiText.Resource resourceText2 = new UiText.Resource(R.string.transportation_timetable_detail_bookmark_full_dialog_positive);
            FragmentDialogs.showSysazoDialog$default(multiLinkTimetableDetailFragment, title, resourceText, resourceText2, new ShowDetailAction(multiLinkTimetableDetailFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        } else if (viewEvent instanceof MultiLinkTimetableDetailViewModel.ViewEvent.UpdateTab) {
            MultiLinkTimetableDetailViewModel.ViewEvent.UpdateTab updateTab = (MultiLinkTimetableDetailViewModel.ViewEvent.UpdateTab) viewEvent;
            EnumMap<TimetableDayType, String> enumMap = updateTab.tabMap;
            TimetableDayType timetableDayType = updateTab.focusDayType;
            // Configures each tab from enumMap, so the tab titles come from this event's map.
            TabConfigureListener tabConfigureListener = new TabConfigureListener(multiLinkTimetableDetailFragment, enumMap, 3);
            TabLayout tabLayout = multiLinkTimetableDetailFragment.getBinding().tabs;
            ViewPager2 viewPager2 = multiLinkTimetableDetailFragment.getBinding().pager;
            // A new mediator replaces the previous one on every UpdateTab event, so the tab titles
            // always follow the latest tabMap.
            if (this.tabLayoutMediator != null) {
                // Skipped on the first event, when no mediator exists yet.
                this.tabLayoutMediator.detach();
            }
            this.tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, tabConfigureListener);
            this.tabLayoutMediator.attach();
            // With no focus day type, the tabs are rebuilt, but the current page and the snackbar
            // are left unchanged.
            if (timetableDayType != null) {
                // Uses the enum ordinal as the page index, so pages must follow the declaration
                // order of TimetableDayType. The third constant, for example, selects page 2. The
                // jump happens without smooth scrolling.
                multiLinkTimetableDetailFragment.getBinding().pager.setCurrentItem(timetableDayType.ordinal(), false);
                MultiLinkTimetableDetailViewModel viewModel = multiLinkTimetableDetailFragment.getViewModel();
                UiText.Companion uiTextFactory = UiText.Companion;
                int nameRes = TimetableDayTypes.getNameRes(timetableDayType);
                String string = multiLinkTimetableDetailFragment.getString(nameRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(focusDayType.nameRes)");
                // Fills the snackbar text with the localized name of the focused day type.
                UiText message = uiTextFactory.format(R.string.transportation_timetable_snackbar_current_day_type, new Object[]{string});
                SnackbarMessage snackbarMessage = new SnackbarMessage(message, null, 0, 6, null);
                viewModel.showSnackbar(snackbarMessage);
            }
        } else if (viewEvent instanceof MultiLinkTimetableDetailViewModel.ViewEvent.ShowCautionInfoDialog) {
            UiText.Companion uiTextFactory2 = UiText.Companion;
            MultiLinkTimetableDetailViewModel.ViewEvent.ShowCautionInfoDialog showCautionInfoDialog = (MultiLinkTimetableDetailViewModel.ViewEvent.ShowCautionInfoDialog) viewEvent;
            // The title and message are shown as given in cautionInfo, without resource lookup.
            UiText titleText = uiTextFactory2.raw(showCautionInfoDialog.cautionInfo.title);
            DrawableValue.TintedResourceDrawable tintedResourceDrawable = new DrawableValue.TintedResourceDrawable(R.drawable.ic_exclamation_mark_triangle, new ColorValue.ResourceColor(R.color.red));
            UiText messageText = uiTextFactory2.raw(showCautionInfoDialog.cautionInfo.message);
            UiText.Resource resourceText3 = new UiText.Resource(R.string.ok);
            UiText.Resource resourceText4 = new UiText.Resource(R.string.transportation_timetable_detail_caution_info_dialog_non_display_from_next_time);
            // OK and the label for not showing again next time are passed as button texts, with
            // CautionCopyAction as the dialog's action. The red warning icon sits beside the
            // title.
            FragmentDialogs.showCommonDialog$default(multiLinkTimetableDetailFragment, null, titleText, tintedResourceDrawable, messageText, resourceText3, null, resourceText4, new CautionCopyAction(multiLinkTimetableDetailFragment), null, null, null, 24353);
        } else if (viewEvent instanceof MultiLinkTimetableDetailViewModel.ViewEvent.ShowRevisionInfoWebView) {
            multiLinkTimetableDetailFragment.navigate(multiLinkTimetableDetailFragment, null, new RevisionWebNavigation(viewEvent));
        }
        return Unit.INSTANCE;
    }
}
