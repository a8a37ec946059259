/*
 * Renders one checkable dress item as a row of the edit list, using the dress_edit_list_item
 * layout and DressCheckBinding. The row's ui model is built lazily from the flagged item and the
 * date text styles, then set on the binding at each bind; a tap on the row runs the onClick
 * action. DressEditListUpdater builds a fresh instance per item on every list update, so the lazy
 * state never outlives the item it came from. Rows are matched by product id and count as
 * unchanged while the id and check flag agree.
 */
package app.dress4;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dressdate.DateTextStyles;

import app.dresstext.DressItemTexts;

import app.text.ColorValue;

import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;

import dress.databinding.DressCheckBinding;

import java.util.Objects;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Pair;
import kotlin.Lazy;

public final class DressEditItemModel extends BindableItem {
    public static final int VIEW_TYPE;
    /**
     * The value is the dress item; the flag is its checked state.
     */
    public final FlaggedValue<DressManageItem> checkableValue;
    public final Function0<Unit> onClick;
    /**
     * Holds the DressEditListItemUiModel, computed at the first bind and reused for every later
     * bind of this instance.
     */
    public final Lazy uiState$delegate;

    static {
        VIEW_TYPE = 0;
    }

    public DressEditItemModel(FlaggedValue<DressManageItem> flaggedValue, Function0<Unit> function0) {
        super();
        Intrinsics.checkNotNullParameter(flaggedValue, "checkableValue");
        this.checkableValue = flaggedValue;
        this.onClick = function0;
        // Builds the list item ui model on first access.
        final class UiStateInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                DressEditListItemUiModel.Companion companion = DressEditListItemUiModel.Companion;
                FlaggedValue<DressManageItem> checkable = DressEditItemModel.this.checkableValue;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(checkable, "checkableValue");
                DressManageItem item = checkable.value;
                // styleFor returns a pair of text color and text appearance resource; the
                // expiration date and the end date are styled separately.
                Pair expireStyle = DateTextStyles.styleFor(item.expirationDate);
                ColorValue expireTextColor = (ColorValue) expireStyle.getFirst();
                int expireTextAppearance = ((Number) expireStyle.getSecond()).intValue();
                Pair endStyle = DateTextStyles.styleFor(item.endDate);
                ColorValue endTextColor = (ColorValue) endStyle.getFirst();
                int endTextAppearance = ((Number) endStyle.getSecond()).intValue();
                // The flag becomes isChecked, which also picks the checkbox color inside the ui
                // model.
                return new DressEditListItemUiModel(checkable.flag, item.name, DressItemTexts.expireDateText(item),
                        expireTextColor, expireTextAppearance, DressItemTexts.endDateText(item), endTextColor,
                        endTextAppearance);
            }

            public UiStateInitializer() {
                super(0);
            }
        }
        this.uiState$delegate = LazyKt.lazy(new UiStateInitializer());
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        DressEditItemModel dressEditItemModel;
        // The || binds loosest, so content counts as the same either when id and flag both match
        // or when equals holds. A change to the name or dates alone, with the same id and flag, is
        // not seen as new content.
        return other instanceof DressEditItemModel
                && Intrinsics.areEqual((dressEditItemModel = (DressEditItemModel) other).checkableValue.value.productId,
                        this.checkableValue.value.productId)
                && dressEditItemModel.checkableValue.flag == this.checkableValue.flag || equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof DressEditItemModel
                && Intrinsics.areEqual(((DressEditItemModel) other).checkableValue.value.productId,
                        this.checkableValue.value.productId) || super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        DressCheckBinding binding = (DressCheckBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setItem((DressEditListItemUiModel) this.uiState$delegate.getValue());
        // The listener is set on every bind, so a recycled view calls this instance's action and
        // not the one it showed before.
        binding.getRoot().setOnClickListener(view -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DressCheckBinding binding = (DressCheckBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.dress_edit_list_item;
    }
}
