/*
 * Zero-argument callback run when a download confirmation is accepted. It sends the captured
 * fragment to the download progress dialog, and the directions for the captured item are built by
 * a DownloadProgressArgsLambda.
 */
package app.dress.detail;

import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem;
import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DownloadConfirmLambda extends Lambda implements Function0 {
    public final DressDetailItem $item;
    public final DressDetailFragment this$0;

    public DownloadConfirmLambda(DressDetailFragment dressDetailFragment, DressDetailItem dressDetailItem) {
        super(0);
        this.this$0 = dressDetailFragment;
        this.$item = dressDetailItem;
    }

    @Override
    public final Object invoke() {
        // The fragment is passed twice, once as the receiver and once as the fragment argument,
        // and a new DownloadProgressArgsLambda is made on each call.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.this$0, this.this$0, null, new DownloadProgressArgsLambda(this.$item), 1, null);
        return Unit.INSTANCE;
    }

}
