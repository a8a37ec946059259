/*
 * Callback that receives a TyphoonDetailImageUiModel and replaces the contents of a list section
 * with one typhoon detail item. The fragment builds that item from the model's image and status.
 */
package app.map.layer4;

import android.graphics.Bitmap;

import com.sysazo.local.sysazo.map.layer.TyphoonDetailFragment;

import com.xwray.groupie.Section;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TyphoonDetailImageCallback extends Lambda implements Function1 {
    /**
     * The list section whose contents each call replaces.
     */
    public final Section $viewModel;
    public final TyphoonDetailFragment fragment;

    public TyphoonDetailImageCallback(Section itemBinder, TyphoonDetailFragment typhoonDetailFragment) {
        super(1);
        this.$viewModel = itemBinder;
        this.fragment = typhoonDetailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TyphoonDetailImageUiModel uiModel = (TyphoonDetailImageUiModel) o;
        // A null model throws here, before the section is touched.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Bitmap image = uiModel.image;
        StatusViewModel.Status status = uiModel.status;
        TyphoonDetailFragment.Companion companion = TyphoonDetailFragment.Companion;
        // update is given a one-element list, so the section holds only the newly built item after
        // each call. The previous item is replaced, not kept.
        this.$viewModel.update(CollectionsKt.listOf(this.fragment.createDetailItem(image, status)));
        return Unit.INSTANCE;
    }
}
