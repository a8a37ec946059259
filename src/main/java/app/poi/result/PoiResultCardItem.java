/*
 * A list card for one Poi. The constructor checks and stores its inputs and defers PoiItem
 * creation behind a lazy value, so the display model is built only on first bind. bind sets that
 * model on the data binding and attaches click listeners to the card, icon, secondary and action
 * buttons. It also sets up a star button whose label and action depend on the membership plan and
 * the Poi's country. For diffing, two cards are the same item, and have the same content, when
 * their Poi values are equal.
 */
package app.poi.result;

import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;

import android.view.View;

import app.binding.CardSummaryBaseBinding;
import app.text.ColorValue;
import app.map.layer.CommonUtils;
import app.common.AppUtils;
import app.result.MembershipPlan;
import status.model.IconTextTapUiModel;
import app.text.DrawableValue;
import app.text.UiText;

import kotlin.jvm.functions.Function0;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import androidx.viewbinding.ViewBinding;


import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class PoiResultCardItem extends BindableItem {

    public final PoiResultCallbacks listener;
    public final Poi poi;
    public final MembershipPlan memberType;
    /**
     * Passed on each bind to the star button's IconTextTapUiModel.
     */
    public final boolean isPremium;

    /**
     * Built by AppUtils.unsynchronizedLazy from InitialValue. The first getValue, in bind, runs
     * the factory, and later binds reuse the same PoiItem.
     */
    public final Lazy lazyViewModel;

    public PoiResultCardItem(
            Poi poi,
            PoiSearchType searchType,
            RoutePoiType poiType,
            PoiResultType resultType,
            boolean isHighlighted,
            MembershipPlan memberType,
            boolean isPremium,
            PoiResultCallbacks listener
    ) {
        // poiType and listener are not checked here and are passed on as given, so null reaches
        // PoiItem.create and PoiResultCallbacks users unchanged.
        Intrinsics.checkNotNullParameter(poi, "poi");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        Intrinsics.checkNotNullParameter(memberType, "memberType");
        this.poi = poi;
        this.memberType = memberType;
        this.isPremium = isPremium;
        this.listener = listener;

        // Captures the constructor's searchType, poiType, resultType and isHighlighted, and reads
        // poi and memberType from the outer item. memberType.isProOrAbove() is therefore evaluated
        // when the lazy value first runs, not at construction.
        final class InitialValue extends Lambda<PoiItem> implements Function0<PoiItem> {
            public InitialValue() {
                super(0);
            }

            @Override
            public final PoiItem invoke() {
                PoiItem.Factory companion = PoiItem.Companion;
                PoiResultCardItem item = PoiResultCardItem.this;
                return companion.create(item.poi, searchType, poiType, resultType, item.memberType.isProOrAbove(), isHighlighted);
            }
        }

        // Deferred so constructing many items during a list diff does not build a PoiItem for
        // each. Only bind forces creation.
        this.lazyViewModel = (Lazy) AppUtils.unsynchronizedLazy(new InitialValue());
    }

    @Override
    public int getLayout() {
        return R.layout.poi_result_card_item;
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity rests on the Poi alone, so a card rebuilt with a different plan or highlight
        // still counts as the same row.
        if (other instanceof PoiResultCardItem) {
            PoiResultCardItem data = (PoiResultCardItem) other;
            return Intrinsics.areEqual(data.poi, this.poi);
        } else {
            return super.hasSameContentAs(other);
        }
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content also compares only the Poi, so a change to memberType, isPremium or the
        // highlight alone does not make the diff rebind this row.
        if (other instanceof PoiResultCardItem) {
            PoiResultCardItem data = (PoiResultCardItem) other;
            return Intrinsics.areEqual(data.poi, this.poi);
        } else {
            return super.hasSameContentAs(other);
        }
    }


    @Override
    public void bind(ViewBinding viewBinding, int position) {
        CardSummaryBaseBinding binding = (CardSummaryBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");


        // The first call builds the PoiItem. Rebinding this same item reuses it, so its values
        // reflect the constructor arguments.
        binding.setViewModel((PoiItem) this.lazyViewModel.getValue());
        View cardView = binding.cardView;
        // The integer picks the action inside each listener class. The card and the secondary
        // button share PoiItemClickListener with kinds 0 and 1; the icon and the action button
        // share PoiCardClickListener in the same way.
        cardView.setOnClickListener(new PoiItemClickListener(this, 0));
        binding.iconView.setOnClickListener(new PoiCardClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new PoiItemClickListener(this, 1));
        // Needs both a pro-map plan and a domestic country. For example, a pro-map member viewing
        // a foreign Poi gets false and the my_spot text.
        boolean isAddedToLanraZo = this.memberType.isProMap() && CommonUtils.isDomesticCountry(this.poi.getCountry());
        int text = isAddedToLanraZo ? R.string.spot : R.string.my_spot;
        DrawableValue createDrawableValue = DrawableValue.Companion.create(R.drawable.ic_star, new ColorValue.AttributeColor(R.attr.colorPrimary));
        // The same flag that chose the label also goes to LanraZoButtonAction together with the
        // binding, so the tap action matches the text shown.
        binding.buttonBinding.setViewModel(new IconTextTapUiModel(createDrawableValue, new UiText.Resource(text), this.isPremium, new LanraZoButtonAction(this, isAddedToLanraZo, binding)));
        binding.actionButton.setOnClickListener(new PoiCardClickListener(this, 1));
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CardSummaryBaseBinding bind = (CardSummaryBaseBinding) DataBindingUtil.bind(view);
        // Fails at once if the view does not bind, instead of handing null back to Groupie.
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
