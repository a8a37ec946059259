/*
 * List row for one move-record detail on the edit-top screen. It binds a lazily built
 * MoveRecordEditTopRecordDetailUiModel into an InfoPanelBinding and forwards container clicks. For
 * diffing, the index is the row's identity, and the index plus UI-model equality is its content. A
 * row therefore rebinds only when its position or its displayed values change.
 */
package app.moverecord.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;

import kotlin.LazyKt;
import app.databinding.InfoPanelBinding;
import app.poi.result.ClickForwarder;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.list.ListDividerDecoration;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordEditTopRecordDetailItem extends BindableItem<InfoPanelBinding> implements ListDividerDecoration.DividerExemptItem {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final int index;
    /**
     * Built from the record only on the first getUiModel call, which can come from bind or from a
     * content comparison, and then reused.
     */
    public final Lazy uiModel;
    public final Function0<Unit> onClick;

    public MoveRecordEditTopRecordDetailItem(int i, @NonNull MyMoveRecordDetail record,
                                             Function0<Unit> function0) {
        this.index = i;
        this.onClick = function0;
        this.uiModel = LazyKt.lazy(new MoveRecordEditTopRecordDetailUiModelFactory(record));
    }

    @Override
    public void bind(@NonNull InfoPanelBinding viewBinding, int position) {
        viewBinding.setViewModel(getUiModel());
        // A new ClickForwarder wrapping this item is set on every bind, replacing any earlier
        // listener on the recycled view.
        viewBinding.container.setOnClickListener(new ClickForwarder(this, 17));
    }

    @NonNull
    @Override
    public InfoPanelBinding initializeViewBinding(@NonNull View view) {
        return InfoPanelBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.route_move_record_edit_top_record_detail_item;
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item<?> other) {
        // Two rows with the same index but, for example, different distance text are treated as
        // the same row with changed content, which triggers a rebind.
        return (
                (other instanceof MoveRecordEditTopRecordDetailItem) &&
                        (index == ((MoveRecordEditTopRecordDetailItem) other).index &&
                                Intrinsics.areEqual(getUiModel(), ((MoveRecordEditTopRecordDetailItem) other).getUiModel()))) ||
                super.hasSameContentAs(other);
    }

    @Override
    public boolean isSameAs(final Item<?> other) {
        // Identity ignores the record entirely: any two detail items at the same index match.
        return (other instanceof MoveRecordEditTopRecordDetailItem && index == ((MoveRecordEditTopRecordDetailItem) other).index)
                || super.isSameAs(other);
    }

    public final MoveRecordEditTopRecordDetailUiModel getUiModel() {
        return (MoveRecordEditTopRecordDetailUiModel) uiModel.getValue();
    }
}
