/*
 * Represents one saved spot as a row in a Groupie list. It keeps the LanraZo and two click
 * callbacks, and it builds its LanraZoCardItemUiModel lazily from the spot's POI name and a label
 * chosen by the search type. When the list is diffed, two rows are treated as the same row if they
 * have the same spot key. They have the same content if their ui models are equal.
 * initializeViewBinding produces the TextButtonBinding that bind casts to. Each bind pushes the
 * model into the binding and wires the action button to onRemoveClick and the whole card to
 * onCardClick.
 */
package app.lanrazo.edit;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.binding.TextButtonBinding;
import app.common.AppUtils;
import text.search.BindingAdapters;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanraZoCardItem extends BindableItem {
    /**
     * Assigned 0 in the static block below and not read anywhere in this class.
     */
    public static final int INITIAL_STATE;
    public final LanraZo lanraZo;
    /**
     * Wraps UiModelInitializer through AppUtils.unsynchronizedLazy. getUiModel reads the value
     * from here and casts it, so the model is built from the stored spot and the captured search
     * type.
     */
    public final Lazy uiModelLazy;
    public final Function0<Unit> onCardClick;
    public final Function0<Unit> onRemoveClick;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Only lanraZo and searchType are null-checked. The two callbacks are stored exactly as passed
     * and are invoked later from bind's click listeners.
     */
    public LanraZoCardItem(LanraZo lanraZo2, PoiSearchType poiSearchType, Function0<Unit> function0, Function0<Unit> function02) {
        Intrinsics.checkNotNullParameter(lanraZo2, "lanraZo");
        Intrinsics.checkNotNullParameter(poiSearchType, "searchType");
        this.lanraZo = lanraZo2;
        this.onCardClick = function0;
        this.onRemoveClick = function02;
        // searchType is not stored as a field. The initializer captures it, and it is only used
        // when the ui model is first built.
        this.uiModelLazy = AppUtils.unsynchronizedLazy(new UiModelInitializer(this, poiSearchType));
    }

    /**
     * The lazy body that turns the outer item's spot and the captured search type into the card's
     * display model.
     */
    public static final class UiModelInitializer extends Lambda implements Function0 {
        public final LanraZoCardItem this$0;
        public final PoiSearchType $searchType;

        public UiModelInitializer(LanraZoCardItem lanraZoCardItem, PoiSearchType poiSearchType) {
            super(0);
            this.this$0 = lanraZoCardItem;
            this.$searchType = poiSearchType;
        }

        @Override
        public final Object invoke() {
            LanraZoCardItemUiModel.Companion companion = LanraZoCardItemUiModel.Companion;
            LanraZo lanraZo = this.this$0.lanraZo;
            PoiSearchType poiSearchType = this.$searchType;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(lanraZo, "lanraZo");
            Intrinsics.checkNotNullParameter(poiSearchType, "searchType");
            // Only a RoutePoiSearchType carries a route POI type. For every other search type,
            // null is passed to getPoiSetLabelRes as the route type, together with a fixed false.
            PoiSearchType.RoutePoiSearchType routePoiSearchType = poiSearchType instanceof PoiSearchType.RoutePoiSearchType
                    ? (PoiSearchType.RoutePoiSearchType) poiSearchType : null;
            return new LanraZoCardItemUiModel(lanraZo.getPoi().getName(),
                    app.poi.result.PoiSetLabel.getPoiSetLabelRes(routePoiSearchType != null ? routePoiSearchType.getRoutePoiType() : null, false));
        }
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Two card items match here when their derived ui models are equal, so a change in the
        // spot's POI name or label makes them differ. Any other kind of item falls back to equals.
        return diffableItem instanceof LanraZoCardItem
                ? Intrinsics.areEqual(((LanraZoCardItem) diffableItem).getUiModel(), getUiModel())
                : equals(diffableItem);
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof LanraZoCardItem) {
            // Identity comes only from the spot key. A card whose POI name changed but whose key
            // is unchanged is therefore still matched as the same row, and only its content is
            // compared.
            return Intrinsics.areEqual(((LanraZoCardItem) diffableItem).lanraZo.getSpotKey(), this.lanraZo.getSpotKey());
        }
        return super.isSameAs(diffableItem);
    }

    @Override
    public final int getLayout() {
        return com.sysazo.local.sysazo.R.layout.poi_my_spot_card_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        // The cast assumes the binding came from initializeViewBinding below. A binding of any
        // other type throws ClassCastException.
        TextButtonBinding textButtonBinding = (TextButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(textButtonBinding, "binding");
        textButtonBinding.setItem(getUiModel());
        // The listeners are set again on every bind, so a recycled view always calls the callbacks
        // of the item it is currently showing.
        textButtonBinding.actionButton.setOnClickListener(view -> onRemoveClick.invoke());
        textButtonBinding.getRoot().setOnClickListener(view -> onCardClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns the data binding attached to the view inflated from
        // poi_my_spot_card_item, and the result is then cast to TextButtonBinding.
        TextButtonBinding binding = (TextButtonBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    public final LanraZoCardItemUiModel getUiModel() {
        return (LanraZoCardItemUiModel) this.uiModelLazy.getValue();
    }
}
