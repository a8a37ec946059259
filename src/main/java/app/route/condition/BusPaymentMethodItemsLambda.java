/*
 * Rebuilds the whole bus payment method list each time a BusPaymentMethodResultUiModel arrives.
 * The common-IC section comes first: a title, one check row per method, a caption and a small
 * margin. The touch section follows with a title and one check row per method. The combined list
 * goes to the GroupieAdapter in one update. Rows in the two sections use different item builders
 * and click actions, each holding the fragment and its own FlaggedValue.
 */
package app.route.condition;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.route.ui.condition.BusPaymentMethodSettingFragment;
import com.xwray.groupie.GroupieAdapter;
import ui.list.ListIconTextCheckItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.TextListItem;
import app.ui.list.MarginListItem;
import congestion.ui.ListSectionTitleItem;
import app.text.ColorValue;
import app.text.UiText;
import app.uiparam.FlaggedValue;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BusPaymentMethodItemsLambda extends Lambda implements Function1 {
    /**
     * Adapter that gets the full rebuilt list on every call, so every invocation must produce both
     * sections, not only the one that changed.
     */
    public final GroupieAdapter presenter;
    /**
     * Captured so that each row's click action can route taps back to this fragment.
     */
    public final BusPaymentMethodSettingFragment fragment;

    @Override
    public final Object invoke(Object it) {
        BusPaymentMethodResultUiModel uiModel = (BusPaymentMethodResultUiModel) it;
        // A null model fails here, before any item is built.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        BusPaymentMethodSettingFragment fragment = this.fragment;
        // Collects the finished sections in display order, common IC before touch.
        ListBuilder allItems = new ListBuilder();

        Iterable commonIcList = uiModel.checkableCommonIcList;
        KProperty<Object>[] delegatedProperties = BusPaymentMethodSettingFragment.bindingProperties;

        // Fails early with a NullPointerException if the lambda was built without a fragment,
        // since every row's action needs it.
        Objects.requireNonNull(fragment);
        ListBuilder commonList = new ListBuilder();

        ListItemConfig headerItem = new ListItemConfig(
                new UiText.Resource(R.string.route_bus_payment_method_title_common_ic),
                new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary),
                0,
                ListItemConfig.BackgroundType.BACKGROUND,
                null, null, null, null, 500
        );
        commonList.add(new ListSectionTitleItem(headerItem));

        // Kotlin's collectionSizeOrDefault returns the real size for a Collection and 10 for any
        // other Iterable, so it only sizes the buffer. For example, a three-method list gives
        // capacity 3.
        int commonIcListSize = CollectionsKt.collectionSizeOrDefault(commonIcList, 10);
        final ArrayList commonIcItemList = new ArrayList(commonIcListSize);
        // Each FlaggedValue becomes one row: its flag is the checked state and the
        // TransportPaymentMethod id is the row id. The cast throws ClassCastException if the value
        // is another type.
        for (FlaggedValue paymentMethod : (Iterable<FlaggedValue>) commonIcList) {
            PaymentMethodItemFactory item = new PaymentMethodItemFactory(paymentMethod);
            boolean flag = paymentMethod.flag;
            String id = ((TransportPaymentMethod) paymentMethod.value).id;

            // Common-IC rows are wired to the toggle action, unlike the touch rows below.
            BusPaymentMethodToggleAction onClickToggle = new BusPaymentMethodToggleAction(fragment, paymentMethod);
            ListIconTextCheckItem listIconTextCheckItem = new ListIconTextCheckItem(item, flag, id, onClickToggle);
            commonIcItemList.add(listIconTextCheckItem);
        }
            // Rows are added after the title is already in the builder, so the title stays on top.
            commonList.addAll(commonIcItemList);

            // The supplement caption is placed under the last common-IC row.
            UiText.Resource textUiText = new UiText.Resource(R.string.route_search_condition_bus_payment_method_supplement_common_ic);
            TextListItem supplementTextItem = new TextListItem(
                    textUiText,
                    null,
                    R.attr.textAppearanceCaption2,
                    null,
                    0,
                    26
            );
            commonList.add(supplementTextItem);

            // Spacing between the common-IC section and the touch section title.
            MarginListItem marginListItem = new MarginListItem(R.dimen.margin_small);
            commonList.add(marginListItem);

            // build seals the section builder into a read-only list before it is appended, so
            // nothing more can be added to that section afterwards.
            allItems.addAll(CollectionsKt.build(commonList));
            Iterable touchList = uiModel.checkableTouchList;

            ListBuilder touchArrayListBuilder = new ListBuilder();
            UiText.Resource titleUiText = new UiText.Resource(R.string.route_bus_payment_method_title_touch);
            ColorValue.AttributeColor attrColor = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary);
            ListItemConfig uiConfig = new ListItemConfig(
                    titleUiText,
                    attrColor,
                    0,
                    ListItemConfig.BackgroundType.BACKGROUND,
                    null,
                    null,
                    null,
                    null,
                    500
            );

            ListSectionTitleItem sectionTitleItem = new ListSectionTitleItem(uiConfig);
            touchArrayListBuilder.add(sectionTitleItem);

            int touchListSize = CollectionsKt.collectionSizeOrDefault(touchList, 10);
            final ArrayList touchMethods = new ArrayList(touchListSize);
            // Touch rows use PaymentMethodItemBuilder and BusPaymentMethodSelectAction, so taps
            // here go through a different action than the common-IC rows. The same cast rule
            // applies to the value.
            for (FlaggedValue touchMethod : (Iterable<FlaggedValue>) touchList) {
                PaymentMethodItemBuilder item = new PaymentMethodItemBuilder(touchMethod);
                boolean flag_ = touchMethod.flag;
                String id_ = ((TransportPaymentMethod) touchMethod.value).id;

                BusPaymentMethodSelectAction onClickToggle_ = new BusPaymentMethodSelectAction(fragment, touchMethod);
                ListIconTextCheckItem listIconTextCheckItem_ = new ListIconTextCheckItem(item, flag_, id_, onClickToggle_);
                touchMethods.add(listIconTextCheckItem_);
            }
                touchArrayListBuilder.addAll(touchMethods);
                allItems.addAll(CollectionsKt.build(touchArrayListBuilder));

                // Final order: common title, common rows, caption, margin, touch title, touch
                // rows. For example, 2 common and 3 touch methods give 1+2+1+1+1+3 = 9 items.
                List items = CollectionsKt.build(allItems);

                // The adapter's contents are replaced by this list on each model emission.
                this.presenter.update(items);
                return Unit.INSTANCE;
    }

    public BusPaymentMethodItemsLambda(GroupieAdapter customerListAdapterCallback, BusPaymentMethodSettingFragment busPaymentMethodSettingFragment) {
        super(1);
        this.presenter = customerListAdapterCallback;
        this.fragment = busPaymentMethodSettingFragment;
    }
}
