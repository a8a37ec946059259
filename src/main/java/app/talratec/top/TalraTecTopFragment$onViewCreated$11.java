/*
 * Rebuilds the footer section on every footer UI model emission. The section holds a header and a
 * row that opens the area list, then a settings header and a notification settings row. Only the
 * last row's left icon and click action depend on the model; everything else is fixed.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.R;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import com.xwray.groupie.Section;
import kotlin.jvm.internal.Lambda;
import app.ui.listitem.IconTextListItem;
import kotlin.reflect.KProperty;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.text.ColorValue;

public final class TalraTecTopFragment$onViewCreated$11 extends Lambda implements Function1 {
    public final Section itemBinder;
    public final TalraTecTopFragment fragment;

    @Override
    public final Object invoke(Object value) {
        TalraTecTopFooterUiModel uiModel = (TalraTecTopFooterUiModel) value;
        Intrinsics.checkNotNullParameter(uiModel, "it");
        Section itemBinder = this.itemBinder;
        TalraTecTopFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = TalraTecTopFragment.$$delegatedProperties;
        Objects.requireNonNull(fragment);
        ListBuilder builder = new ListBuilder<>();
        // With null button text and a null listener, createHeader produces a plain title with no
        // more button.
        builder.add(fragment.createHeader(R.string.transportation_allover_train_service_info_title, null, null));
        DrawableValue disclosureIcon;
        // One disclosure drawable is created here and reused as the trailing icon of both rows.
        DrawableValue areaDisclosureIcon = disclosureIcon = DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        builder.add(new IconTextListItem(new UiText.Resource(R.string.transportation_train_service_info_from_area), null, 0, null, null,
                null, null, null, null, null, areaDisclosureIcon, null, null, null, null, new OpenAreaListAction(fragment), 129022));
        builder.add(fragment.createHeader(R.string.transportation_train_service_info_setting_title, null, null));
        // OnFooterClickAction captures this emission's model, so a click acts on the model from
        // the most recent rebuild.
        builder.add(new IconTextListItem(new UiText.Resource(R.string.transportation_train_service_info_notification_setting_title),
                null, 0, null, null, null, uiModel.notificationSettingLeftIcon, null, null, null, disclosureIcon, null, null, null, null, new OnFooterClickAction(uiModel, fragment), 128894));
        // update replaces the whole section, so no rows from earlier emissions are kept.
        itemBinder.update(CollectionsKt.build(builder));
        return Unit.INSTANCE;
    }

    public TalraTecTopFragment$onViewCreated$11(Section itemBinder, TalraTecTopFragment fragment) {
        super(1);
        this.itemBinder = itemBinder;
        this.fragment = fragment;
    }
}
