/*
 * Abstract data-binding holder for a card layout. It keeps final references to the card's views
 * and a viewData slot for a SolmeZaListCheckItemUiModel, which a concrete subclass applies through
 * setViewData. The base constructor is told there are zero observable fields, so nothing here
 * reacts to changes inside the model on its own. Rebinding depends on a new model being passed to
 * setViewData.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.solmeza.SolmeZaListCheckItemUiModel;

public abstract class CardDetailBinding extends ViewDataBinding {

    public static final int viewIdMap = 0;
    public final @NonNull TextView arrivalTimeText;
    public final @NonNull View backgroundLayout;

    public final @NonNull CheckBox checkbox;
    public final @NonNull View checkboxLayout;
    public final @NonNull TextView departureTimeText;
    public final @NonNull MaterialCardView detailLayout;
    public final @NonNull ImageView durationIcon;
    public final @NonNull View durationLayout;
    public final @NonNull TextView durationText;

    public final @NonNull TextView freepassName;
    public final @NonNull TextView fromText;
    public final @NonNull TextView fromTimeText;
    public final @NonNull TextView priceText;
    public final @NonNull View priceLayout;
    public final @NonNull RecyclerView pricePointList;

    /**
     * The model the bound views display. It stays null until a model is given through setViewData.
     */
    public SolmeZaListCheckItemUiModel viewData;

    /**
     * Views are stored by position, not by parameter name: freepassLayout fills checkboxLayout,
     * checkboxLayout fills durationLayout and stopLayout fills priceLayout. Callers must therefore
     * pass the views in exactly this order.
     */
    public CardDetailBinding(Object paramObject, View paramView, TextView freepassName, CheckBox checkbox, View freepassLayout, TextView arrivalTimeText, MaterialCardView detailLayout,
                             TextView fromText, View backgroundLayout, TextView departureTimeText, RecyclerView pricePointList, ImageView durationIcon, TextView durationText,
                             TextView fromTimeText, View checkboxLayout, TextView priceText, View stopLayout) {
        // The third argument is the count of observable local fields. Zero means no field
        // listeners are registered for this layout.
        super(paramObject, paramView, 0);
        this.freepassName = freepassName;
        this.checkbox = checkbox;
        this.checkboxLayout = freepassLayout;
        this.arrivalTimeText = arrivalTimeText;
        this.detailLayout = detailLayout;
        this.fromText = fromText;
        this.backgroundLayout = backgroundLayout;
        this.departureTimeText = departureTimeText;
        this.pricePointList = pricePointList;
        this.durationIcon = durationIcon;
        this.durationText = durationText;
        this.fromTimeText = fromTimeText;
        this.durationLayout = checkboxLayout;
        this.priceText = priceText;
        this.priceLayout = stopLayout;
    }

    /**
     * The model is nullable, so an implementation needs a defined display for a missing model.
     */
    public abstract void setViewData(@Nullable SolmeZaListCheckItemUiModel paramSolmeZaListCheckItemUiModel);

}
