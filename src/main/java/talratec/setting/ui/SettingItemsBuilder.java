/*
 * Turns a NotificationSetting into the full list of settings rows and hands it to the
 * GroupieAdapter. Rows come in four sections, each built in its own ListBuilder and appended in
 * order: linked stations, the notification switch, the date and time pickers, and a note row that
 * opens a web view. Each row's action is a small callback object holding the fragment, so taps
 * route back to it. A new settings value rebuilds every section from scratch.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;

import app.text.ColorValue;
import app.route.summary2.RouteSummaryFooterListItem;
import app.text.DrawableValue;
import app.text.UiText;
import com.xwray.groupie.GroupieAdapter;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.PullDownItem;
import app.ui.listitem.SwitchItem;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingItemsBuilder extends Lambda implements Function1 {
    public final GroupieAdapter adp;
    public final TalraTecSettingFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        NotificationSetting settings = (NotificationSetting) obj;
        Intrinsics.checkNotNullParameter(settings, "settings");
        TalraTecSettingFragment fragment = this.fragment;
        ListBuilder arrayListBuilder = new ListBuilder();
        // Rows are added in the iteration order of distinctItems.
        Iterable<NotificationSetting.MyStationLink> myStationLinks = settings.distinctItems();
        KProperty[] kPropertyArr = TalraTecSettingFragment.$$delegatedProperties;
        fragment.getClass();
        ListBuilder listItems = new ListBuilder();
        listItems.add(fragment.toTextState(R.string.link));
        ArrayList linkItems = new ArrayList();
        // Counts every link visited, whether or not it produces a row.
        int i = 0;
        for (Object object : myStationLinks) {
            // The counter turns negative only after Integer.MAX_VALUE + 1 links, and then it
            // throws instead of passing a wrapped index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            NotificationSetting.MyStationLink station = (NotificationSetting.MyStationLink) object;
            String iconName = station.rescueNowName;
            // rescueNowName is preferred and linkName is the fallback. A link with neither gets no row.
            if (iconName == null) {
                iconName = station.linkName;
            }
            // The index handed to MyStationLinkToggleUpdate is the link's position in
            // distinctItems, not its row position. Example: links [x with neither name, y] give
            // y's switch index 1, even though it is the first row shown.
            SwitchItem switchItemViewModel = iconName != null ? new SwitchItem(UiText.Companion.raw(iconName), station.checked, null, false, null, null, null, new MyStationLinkToggleUpdate(fragment, i), 124) : null;
            if (switchItemViewModel != null) {
                linkItems.add(switchItemViewModel);
            }
            i++;
        }
        // Also covers having no links at all: the section then ends in a footer row rather than
        // the button.
        if (linkItems.isEmpty()) {
            listItems.add(new RouteSummaryFooterListItem(new OpenMyStationAction(fragment), 1));
        } else {
            listItems.addAll(linkItems);
            listItems.add(new MyStationButtonModel(new OpenMyStationReturnAction(fragment)));
        }
        // The section is frozen with build before it is appended, so the final list is a flat
        // concatenation of sections.
        arrayListBuilder.addAll(CollectionsKt.build(listItems));
        NotificationSetting.NotificationSettingDetail details = settings.notificationSetting;
        ListBuilder arrayListBuilder2 = new ListBuilder();
        arrayListBuilder2.add(fragment.toTextState(R.string.transportation_train_service_info_setting_notification_title));
        // The switch starts from notificationEnable, and toggles go to
        // NotificationEnabledChangeHandler.
        arrayListBuilder2.add(new SwitchItem(new UiText.Resource(R.string.transportation_train_service_info_setting_notification), details.notificationEnable, null, false, null, null, null, new NotificationEnabledChangeHandler(fragment), 124));
        arrayListBuilder.addAll(CollectionsKt.build(arrayListBuilder2));
        NotificationSetting.NotificationSettingDetail details2 = settings.notificationSetting;
        ListBuilder arrayListBuilder3 = new ListBuilder();
        arrayListBuilder3.add(fragment.toTextState(R.string.transportation_train_service_info_setting_title_date));
        // Each pull-down shows the current value's display name as raw text and carries the detail
        // it was built from to its open action.
        arrayListBuilder3.add(new PullDownItem(new UiText.Resource(R.string.transportation_train_service_info_setting_date), UiText.Companion.raw(details2.dateType.getDisplayName()), new OpenDateTypeSelectAction(fragment, details2)));
        arrayListBuilder3.add(new PullDownItem(new UiText.Resource(R.string.transportation_train_service_info_setting_time), UiText.Companion.raw(details2.timeType.getDisplayName()), new OpenTimeTypeSelectAction(fragment, details2)));
        arrayListBuilder.addAll(CollectionsKt.build(arrayListBuilder3));
        // Trailing disclosure icon for the note row, tinted with the colorIconSecondary theme
        // attribute.
        DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        ListBuilder arrayListBuilder4 = new ListBuilder();
        arrayListBuilder4.add(fragment.toTextState(R.string.transportation_train_service_info_setting_attention));
        IconTextListItem item = new IconTextListItem(new UiText.Resource(R.string.transportation_train_service_info_setting_about_time), null, 0, null, null, null, null, null, null, null, icon, null, null, null, null, new OpenWebViewAction(fragment), 129022);
        arrayListBuilder4.add(item);
        arrayListBuilder.addAll(CollectionsKt.build(arrayListBuilder4));
        List items = CollectionsKt.build(arrayListBuilder);
        // GroupieAdapter.update diffs the new list against the current one, so only the rows that
        // changed are rebound.
        this.adp.update(items);
        return Unit.INSTANCE;
    }

    public SettingItemsBuilder(GroupieAdapter customerListAdapterCallback, TalraTecSettingFragment talraTecSettingFragment) {
        super(1);
        this.adp = customerListAdapterCallback;
        this.fragment = talraTecSettingFragment;
    }
}
