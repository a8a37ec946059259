/*
 * List row for a visit's date on the edit screen, built from an optional date-time and a flag that
 * suppresses the past marker. Its UI model is computed by VisitDateUiModelFactory the first time
 * getUiModel runs, then reused for diffing and binding. bind attaches the model to a
 * TextRowBinding, routes taps on the container to onDateClick and routes taps on the image to
 * onClearClick.
 */
package app.sydatra.visiting;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.TextRowBinding;
import app.ui.list.ListDividerDecoration;

import com.sysazo.local.sysazo.R;

import kotlin.LazyKt;

import org.threeten.bp.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class VisitDateEditItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final int initMarker;

    public final Function0<Unit> onDateClick;

    public final Function0<Unit> onClearClick;

    /**
     * Lazy, so the date is formatted only once per item and only when it is first needed.
     */
    public final Lazy uiModel;

    static {
        initMarker = 0;
    }

    public VisitDateEditItem(LocalDateTime localDateTime, boolean z, Function0<Unit> function0, Function0<Unit> function02) {
        this.onDateClick = function0;
        this.onClearClick = function02;
        this.uiModel = LazyKt.lazy(new VisitDateUiModelFactory(localDateTime, z));
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Two date items have the same content when their UI models are equal, comparing the date
        // text, the time and both flags. Any other item falls back to equals.
        return other instanceof VisitDateEditItem ? Intrinsics.areEqual(((VisitDateEditItem) other).getUiModel(), getUiModel()) : equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any two VisitDateEditItems count as the same item, so a list diff pairs a new date row
        // with the old one and then compares only content.
        return other instanceof VisitDateEditItem ? true : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        TextRowBinding textRowBinding = (TextRowBinding) viewBinding;
        Intrinsics.checkNotNullParameter(textRowBinding, "binding");
        textRowBinding.setItem(getUiModel());
        // The listeners are set on every bind, replacing any left by an earlier item bound to the
        // same view.
        textRowBinding.container.setOnClickListener(view -> this.onDateClick.invoke());
        textRowBinding.imageView.setOnClickListener(view -> this.onClearClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses data binding, and the cast assumes this layout's binding is a TextRowBinding.
        return (TextRowBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_visit_visiting_edit_visit_date_item;
    }

    public final VisitDateItemUiModel getUiModel() {
        return (VisitDateItemUiModel) this.uiModel.getValue();
    }
}
