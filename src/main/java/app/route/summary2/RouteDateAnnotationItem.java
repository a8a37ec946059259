/*
 * List row that shows a date notice through route_date_annotation_item. An int annotation type,
 * with 0 standing for null, is passed to RouteDateAnnotationItemModelFactory. That factory's
 * lazily built model supplies the message text and whether the re-search button shows. On each
 * bind, the title view gets a click listener built from this item.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.databinding.TitleTextBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import app.poi.result.ClickForwarder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDateAnnotationItem extends BindableItem {
    public static final int viewType = 0;
    public final Lazy<RouteDateAnnotationItemUiModel> model;
    public final Function0<Unit> onClick;

    public RouteDateAnnotationItem(int i, Function0<Unit> onClick) {
        // Type 0 counts as a missing type and is rejected with a NullPointerException before
        // anything is stored; the factory repeats this check when it runs.
        if (i == 0) throw new NullPointerException("Parameter specified as non-null is null: routeDateAnnotationType");
        this.onClick = onClick;
        this.model = AppUtils.unsynchronizedLazy(new RouteDateAnnotationItemModelFactory(i));
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        TitleTextBinding titleTextBinding = (TitleTextBinding) binding;
        titleTextBinding.setViewModel(this.model.getValue());
        titleTextBinding.titleView.setOnClickListener(new ClickForwarder(this, 21));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TitleTextBinding bind = (TitleTextBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_date_annotation_item;
    }
}
