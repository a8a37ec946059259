/*
 * Rebuilds the edit screen's list each time it receives a triple of entry info, edit flag and
 * membership plan. It replaces the adapter's contents with six rows in a fixed order: map, name,
 * address, phone, folder and note. The map row gets the plan's pro-map flag, the edit flag and
 * three actions built around the fragment for map setup, view detach and layer toggle. The folder
 * row gets an action that opens folder selection for this info.
 */
package app.lanrazo.edit;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import countrytype.LanraZoCountryTypeKt;
import app.result.MembershipPlan;
import app.text.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.viewbinding.BindableItem;

public final class LanraZoEditUiBuilder extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final LanraZoEditFragment fragment;

    public LanraZoEditUiBuilder(LanraZoEditFragment lanraZoEditFragment, GroupieAdapter groupAdapter) {
        super(1);
        this.fragment = lanraZoEditFragment;
        this.adapter = groupAdapter;
    }

    public final Object invoke(Object obj) {
        kotlin.Triple triple = (kotlin.Triple) obj;
        Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
        LanraZoEditInfo lanraZoEditInfo = (LanraZoEditInfo) triple.getFirst();
        // Unboxes the edit flag; a null second element would throw NullPointerException here.
        boolean booleanValue = ((Boolean) triple.getSecond()).booleanValue();
        MembershipPlan membershipPlan = (MembershipPlan) triple.getThird();
        // The name, address and note rows take their icon size from the fragment's input country
        // type, while the phone row uses a fixed 16. GroupieAdapter.update diffs the new rows
        // against the current ones instead of resetting the whole list.
        this.adapter.update(CollectionsKt.listOf(new BindableItem[]{new LanraZoEditMapItem(membershipPlan.isProMap(), booleanValue, new LanraZoEditMapSetupAction(this.fragment, booleanValue), new LanraZoEditViewContainerAction(this.fragment), new LanraZoEditLaunchAction(this.fragment)), new LanraZoEditListItemBinder(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_detail_my_spot_name_label), lanraZoEditInfo.name, LanraZoCountryTypeKt.toIconSize(LanraZoEditFragment.getArgsViewModel(this.fragment).input.getCountryType())), new LanraZoEditListItemBinder(new UiText.Resource(com.sysazo.local.sysazo.R.string.address), lanraZoEditInfo.addressName, LanraZoCountryTypeKt.toIconSize(LanraZoEditFragment.getArgsViewModel(this.fragment).input.getCountryType())), new LanraZoEditListItemBinder(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_detail_info_phone_label), lanraZoEditInfo.phone, 16), new LanraZoEditFolderItem(lanraZoEditInfo.folderName, new LanraZoEditFolderSelectAction(this.fragment, lanraZoEditInfo)), new LanraZoEditListItemBinder(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_detail_my_spot_note_label), lanraZoEditInfo.note, LanraZoCountryTypeKt.toIconSize(LanraZoEditFragment.getArgsViewModel(this.fragment).input.getCountryType()))}));
        return Unit.INSTANCE;
    }
}
