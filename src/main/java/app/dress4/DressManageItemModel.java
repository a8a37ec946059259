/*
 * Renders one dress item as a row of the manage list, with the dress_manage_list_item layout and
 * IconTextButtonBaseBinding. Its ui model is built lazily from the item: the raw name, the styled
 * dates, an action button style from the status and two custom flags, a now-applying label and the
 * backup button flag. On bind, a tap on the row calls onProductRemoved with the product id, and a
 * tap on its button calls onItemSelected with the item. When the upload button is shown, the
 * backup button reports its status through DressActionRunnable. Rows are matched by product id.
 */
package app.dress4;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dress6.DressStatus;

import app.dressdate.DateTextStyles;

import app.dresstext.DressItemTexts;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;

import dress.databinding.IconTextButtonBaseBinding;

import java.util.Objects;

import org.threeten.bp.LocalDate;

import status.model.ButtonStateViewModel;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Pair;
import kotlin.Lazy;

public final class DressManageItemModel extends BindableItem {
    public static final int VIEW_TYPE;
    /**
     * Source of every shown value and of the ids passed to the callbacks.
     */
    public final DressManageItem item;
    public final boolean showUploadButton;
    /**
     * Receives the removal, selection and backup status callbacks; it is called only from taps,
     * never during binding.
     */
    public final DressManageCallback actionHandler;
    public final Lazy uiState$delegate;

    static {
        VIEW_TYPE = 0;
    }

    public DressManageItemModel(DressManageItem dressManageItem, boolean z, DressManageCallback dressManageCallback) {
        super();
        Intrinsics.checkNotNullParameter(dressManageItem, "dressManageItem");
        this.item = dressManageItem;
        this.showUploadButton = z;
        this.actionHandler = dressManageCallback;
        // Builds the list item ui model on first access.
        final class UiStateInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                DressManageListItemUiModel.Companion companion = DressManageListItemUiModel.Companion;
                DressManageItemModel itemModel = DressManageItemModel.this;
                DressManageItem item = itemModel.item;
                boolean showUploadButton = itemModel.showUploadButton;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(item, "item");
                Pair expireStyle = DateTextStyles.styleFor(item.expirationDate);
                ColorValue expireTextColor = (ColorValue) expireStyle.getFirst();
                int expireTextAppearance = ((Number) expireStyle.getSecond()).intValue();
                Pair endStyle = DateTextStyles.styleFor(item.endDate);
                ColorValue endTextColor = (ColorValue) endStyle.getFirst();
                int endTextAppearance = ((Number) endStyle.getSecond()).intValue();
                // The default image flag is always false here.
                return new DressManageListItemUiModel(false, UiText.Companion.raw(item.name),
                        DressItemTexts.expireDateText(item), expireTextColor, expireTextAppearance,
                        DressItemTexts.endDateText(item), endTextColor, endTextAppearance,
                        companion.createActionButtonStyle(item.syviNexState, item.isCharacterCustom, item.isWebviewCustom),
                        item.syviNexState == DressStatus.NOW_APPLYING, showUploadButton);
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
        if (other instanceof DressManageItemModel) {
            DressManageItemModel dressManageItemModel = (DressManageItemModel) other;
            if (Intrinsics.areEqual(dressManageItemModel.item.productId, this.item.productId)) {
                DressManageItem otherItem = dressManageItemModel.item;
                DressStatus otherStatus = otherItem.syviNexState;
                DressManageItem thisItem = this.item;
                // Content counts as unchanged when the status, the backup flag and the upload
                // button flag match. Name and dates are not compared, so changes to them alone,
                // with the same id, do not trigger a rebind.
                if (otherStatus == thisItem.syviNexState && otherItem.isBackUp == thisItem.isBackUp
                        && dressManageItemModel.showUploadButton == this.showUploadButton) {
                    return true;
                }
            }
        }
        // Otherwise the result falls back to equals.
        if (!equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof DressManageItemModel
                && Intrinsics.areEqual(((DressManageItemModel) other).item.productId, this.item.productId) || super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        IconTextButtonBaseBinding binding = (IconTextButtonBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel((DressManageListItemUiModel) this.uiState$delegate.getValue());
        // Listeners are reset on each bind, so a recycled view acts on this row's item.
        binding.getRoot().setOnClickListener(v -> this.actionHandler.onProductRemoved(this.item.productId));
        binding.button.setOnClickListener(v -> this.actionHandler.onItemSelected(this.item));
        if (this.showUploadButton) {
            LocalDate localDate = this.item.expirationDate;
            // An expiry date strictly before today makes backup UNABLE, whatever isBackUp says.
            // Otherwise the status is DONE when backed up and NOT_YET when not, so a date of
            // today, or no date, still allows backup. For example, an item that expired yesterday
            // and is backed up shows UNABLE.
            BackupStatus backupStatus = localDate != null && localDate.isBefore(LocalDate.now()) ? BackupStatus.UNABLE : this.item.isBackUp ? BackupStatus.DONE : BackupStatus.NOT_YET;
            // The label, icon tint and colors all come from the backup status. The tap callback is
            // DressActionRunnable id 0, which hands this row's product id and status to
            // onStatusChanged.
            ButtonStateViewModel buttonStateViewModel = new ButtonStateViewModel(
                    new UiText.Resource(backupStatus.labelRes),
                    DrawableValue.Companion.create(R.drawable.ic_cloud_upload,
                            new ColorValue.ResourceColor(backupStatus.textColorRes)),
                    new ColorValue.ResourceColor(backupStatus.iconColorRes), false, false,
                    new DressActionRunnable(this, backupStatus, 0), 24);
            binding.includedButton.setViewModel(buttonStateViewModel);
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        IconTextButtonBaseBinding binding = (IconTextButtonBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.dress_manage_list_item;
    }
}
