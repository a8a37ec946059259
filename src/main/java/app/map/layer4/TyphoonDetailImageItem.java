/*
 * Groupie list row for the typhoon detail screen, pairing an image with its loading status and a
 * line of text. The constructor stores the status and defers both UI models behind Lazy, so
 * neither is built until bind or a diff comparison first reads it. bind pushes both models into
 * the data-binding object for map_typhoon_detail_image_item. isSameAs treats any two rows of this
 * type as the same row, and hasSameContentAs compares their models, so a changed image or text
 * rebinds the existing row.
 */
package app.map.layer4;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.text.UiText;
import app.ui.binding2.BindingBase;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.listitem.ListItemUiModel;
import app.ui.listitem.StatusViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class TyphoonDetailImageItem extends BindableItem {
    /**
     * Lazily built ListItemUiModel holding the name and sub text. It is built once and then
     * cached.
     */
    public final Lazy imageInfo;
    /**
     * Lazily built image model. It reads loadingStatus when first evaluated, so the constructor
     * assigns that field before creating it.
     */
    public final Lazy imageViewState;
    /**
     * Required non-null. The constructor throws on null.
     */
    public final StatusViewModel.Status loadingStatus;

    public static final class TyphoonDetailImageStateFactory extends Lambda implements Function0 {
        public final Bitmap bitmap;
        public final String comment;
        public final TyphoonDetailImageItem item;

        public TyphoonDetailImageStateFactory(Bitmap bitmap, TyphoonDetailImageItem typhoonDetailImageItem, String str) {
            super(0);
            this.bitmap = bitmap;
            this.item = typhoonDetailImageItem;
            this.comment = str;
        }

        @Override
        public final Object invoke() {
            TyphoonDetailImageItemUiModel.Companion companion = TyphoonDetailImageItemUiModel.Companion;
            Bitmap bitmap = this.bitmap;
            StatusViewModel.Status status = this.item.loadingStatus;
            String comment = this.comment;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(status, "loadingStatus");
            // The image is shown only when a bitmap exists and the status is Hidden. A null
            // bitmap, or a status of any other kind, gives false. The status view model is built
            // from the same status either way.
            return new TyphoonDetailImageItemUiModel(bitmap, bitmap != null && (status instanceof StatusViewModel.Status.Hidden), new StatusViewModel(status), comment);
        }
    }

    public static final class TyphoonDetailRouteFactory extends Lambda implements Function0 {
        public final UiText name;
        public final UiText subText;

        public TyphoonDetailRouteFactory(UiText uiText, UiText uiText2) {
            super(0);
            this.name = uiText;
            this.subText = uiText2;
        }

        @Override
        public final Object invoke() {
            // Builds the text row from the name and sub text. The other shown arguments are passed
            // as null.
            return new ListItemUiModel(this.name, this.subText, null, null, null, null, 131062);
        }
    }

    public TyphoonDetailImageItem(UiText uiText, UiText uiText2, Bitmap bitmap, String str, StatusViewModel.Status status) {
        Intrinsics.checkNotNullParameter(status, "loadingStatus");
        this.loadingStatus = status;
        // The lazy captures this item so that it can read loadingStatus later, when it is first
        // evaluated.
        this.imageViewState = LazyKt.lazy(new TyphoonDetailImageStateFactory(bitmap, this, str));
        this.imageInfo = LazyKt.lazy(new TyphoonDetailRouteFactory(uiText, uiText2));
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Reading both lazies here builds them if they were not already built.
        if (other instanceof TyphoonDetailImageItem) {
            // Two rows with equal image and text models count as having the same contents.
            // Otherwise the result falls back to equals.
            if (Intrinsics.areEqual(((TyphoonDetailImageItem) other).imageViewState.getValue(), this.imageViewState.getValue())
                    && Intrinsics.areEqual(((TyphoonDetailImageItem) other).imageInfo.getValue(), this.imageInfo.getValue())) {
                return true;
            }
        }
        return equals(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        BindingBase bindingBase = (BindingBase) viewBinding;
        Intrinsics.checkNotNullParameter(bindingBase, "binding");
        // The first call to getValue on either Lazy creates its model. Later binds reuse the
        // cached models.
        bindingBase.setViewState((TyphoonDetailImageItemUiModel) this.imageViewState.getValue());
        bindingBase.setDetailItem((ListItemUiModel) this.imageInfo.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must come from the layout that getLayoutId returns; bind reads the layout from its tag.
        return (BindingBase) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.map_typhoon_detail_image_item;
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any two rows of this type count as the same row, so a diff updates this row in place
        // rather than removing and inserting it.
        return other instanceof TyphoonDetailImageItem ? true : super.isSameAs(other);
    }
}
