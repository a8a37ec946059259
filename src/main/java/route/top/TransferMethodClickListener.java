/*
 * Click listener for one transfer-method item. It captures the adapter, the method, the selected
 * flag and the induction type when the item is bound. On click it reports them together to the
 * adapter's onItemClick callback.
 */
package route.top;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import route3.TransferMethod;

public final class TransferMethodClickListener implements View.OnClickListener {
    public final TransferMethodAdapter owner;
    public final TransferMethodAdapter.InductionType option;
    /**
     * The selection is captured when the listener is created. A change in selection needs a new
     * listener, or the click reports the old value.
     */
    public final boolean isSelected;
    public final TransferMethod transferMethod;

    public TransferMethodClickListener(TransferMethodAdapter transferMethodAdapter, TransferMethod transferMethod, boolean isSelected, TransferMethodAdapter.InductionType inductionType) {
        this.owner = transferMethodAdapter;
        this.transferMethod = transferMethod;
        this.isSelected = isSelected;
        this.option = inductionType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransferMethodAdapter adapter = this.owner;
        TransferMethod method = this.transferMethod;
        boolean selected = this.isSelected;
        TransferMethodAdapter.InductionType inductionType = this.option;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Only the adapter and the method are null-checked. The induction type is passed on as is.
        Intrinsics.checkNotNullParameter(method, "$transferMethod");
        adapter.onItemClick.invoke(new TransferMethodAdapter.ClickResult(method, selected, inductionType));
    }
}
