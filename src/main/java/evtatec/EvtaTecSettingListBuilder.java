/*
 * Rebuilds the whole row list of the alarm settings screen from one EvtaTecSettingUiModel and
 * pushes it to the GroupieAdapter in a single update. Rows come in a fixed order: a section title
 * with a more button, one EvtaTecSettingItem per setting, a divider, a count badge row that opens
 * the alarm list, a divider, three notice text rows and a final divider. Every click handler
 * captures the fragment, and each setting row's handler also captures its position.
 */
package evtatec;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;

import com.xwray.groupie.GroupieAdapter;
import app.route.ui.EvtaTecSettingItem;
import app.text.ColorValue;
import app.text.UiText;
import app.ui.list.MarginDividerListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.TextListItem;
import app.ui.listitem.TextNumberBadgeListItem;
import app.text.DimensionValue;
import app.transfer.EvtaTecSetting;
import poi.detail.summary.ClickActionRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.builders.ListBuilder;

/**
 *
 * 乗換案内アラーム設定のリストビルダー
 *
 */
public final class EvtaTecSettingListBuilder extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final EvtaTecSettingFragment fragment;

    public EvtaTecSettingListBuilder(GroupieAdapter itemAdapter, EvtaTecSettingFragment evtaTecSettingFragment) {
        super(1);
        this.adapter = itemAdapter;
        this.fragment = evtaTecSettingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EvtaTecSettingUiModel evtaTecSettingUiModel = (EvtaTecSettingUiModel) obj;
        Intrinsics.checkNotNullParameter(evtaTecSettingUiModel, "it");
        ColorValue badgeColor;
        GroupieAdapter itemAdapter = this.adapter;
        EvtaTecSettingFragment evtaTecSettingFragment = this.fragment;
        KProperty[] kPropertyArr = EvtaTecSettingFragment.bindingProperties;
        Objects.requireNonNull(evtaTecSettingFragment);
        // Rows are collected here and built once at the end, so the adapter gets the complete list
        // in one call rather than row by row.
        ListBuilder arrayListBuilder = new ListBuilder<>();
        UiText.Resource titleText = new UiText.Resource(R.string.route_detail_transfer_alarm_setting_section_title);
        ColorValue.AttributeColor titleColor = new ColorValue.AttributeColor(R.attr.colorOnBackground);
        ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
        UiText.Resource moreText = new UiText.Resource(R.string.route_detail_transfer_alarm_default_setting);
        ListItemConfig.ButtonState.MoreButton moreButton = new ListItemConfig.ButtonState.MoreButton(moreText);
        // The title's more button runs a ClickActionRunner bound to the fragment.
        ClickActionRunner clickActionRunner = new ClickActionRunner(evtaTecSettingFragment, 1);
        ListItemConfig listItemConfig = new ListItemConfig(titleText, titleColor, 0, backgroundType, null, moreButton, null, clickActionRunner, 180);
        arrayListBuilder.add(new SectionTitleItem(listItemConfig));
        Iterator<EvtaTecSetting> it = evtaTecSettingUiModel.evtaTecSettingList.iterator();
        // i counts positions from 0 alongside the iterator; three settings give rows with indices
        // 0, 1 and 2.
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // i turns negative only after int overflow past Integer.MAX_VALUE, which
            // throwIndexOverflow reports by throwing.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            EvtaTecSetting evtaTecSetting = (EvtaTecSetting) next;
            // The listener keeps the row's position in evtaTecSettingList and the setting as
            // it is now; a click later sends these captured values, not current ones.
            EvtaTecItemClickListener clickListener = new EvtaTecItemClickListener(evtaTecSettingFragment, i, evtaTecSetting);
            arrayListBuilder.add(new EvtaTecSettingItem(evtaTecSetting, clickListener));
            i = nextIndex;
        }
        arrayListBuilder.add(new MarginDividerListItem());
        String string = evtaTecSettingFragment.getString(R.string.route_detail_transfer_alarm_setting_up_list);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.route…er_alarm_setting_up_list)");
        // The badge color follows the count: 0 uses the colorSurface theme attribute, any other
        // count, such as 3, uses the pale_primary color resource; the count itself is passed on
        // unchanged.
        int activeCount = evtaTecSettingUiModel.activeEvtaTecCount;
        if (activeCount == 0) {
            badgeColor = new ColorValue.AttributeColor(R.attr.colorSurface);
        } else {
            badgeColor = new ColorValue.ResourceColor(R.color.pale_primary);
        }
        // The row's action is a NavigateToAlarmListAction bound to the fragment, which sends the
        // to_evtaTecList direction.
        arrayListBuilder.add(new TextNumberBadgeListItem(string, activeCount, badgeColor, new NavigateToAlarmListAction(evtaTecSettingFragment)));
        arrayListBuilder.add(new MarginDividerListItem());
        // The three notice rows go into their own list and are appended together; the first passes
        // no dimension, the other two pass margin_small.
        ListBuilder noticeBuilder = new ListBuilder<>();
        noticeBuilder.add(new TextListItem(new UiText.Resource(R.string.route_detail_transfer_alarm_notice_text), (DimensionValue) null, R.attr.textAppearanceCaption2, null, 0, 26));
        noticeBuilder.add(new TextListItem(new UiText.Resource(R.string.route_detail_transfer_alarm_setting_message), new DimensionValue.ResourceDimension(R.dimen.margin_small), R.attr.textAppearanceCaption2, null, 0, 24));
        noticeBuilder.add(new TextListItem(new UiText.Resource(R.string.route_detail_transfer_alarm_notice_subtext), new DimensionValue.ResourceDimension(R.dimen.margin_small), R.attr.textAppearanceRuby2, null, 0, 24));
        arrayListBuilder.addAll(CollectionsKt.build(noticeBuilder));
        arrayListBuilder.add(new MarginDividerListItem());
        // Replaces the adapter's contents with the built list and returns Unit, as the Function1
        // contract requires.
        itemAdapter.update(CollectionsKt.build(arrayListBuilder));
        return Unit.INSTANCE;
    }
}
