/*
 * Callback that requires a non-null String and otherwise ignores it. In response it calls
 * DressDetailFragment.showDownloadError on the captured fragment.
 */
package app.dress.detail;

import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DressDetailRetryHandler extends Lambda implements Function1 {
  public final DressDetailFragment this$0;

  public DressDetailRetryHandler(DressDetailFragment dressDetailFragment) {
    super(1);
    this.this$0 = dressDetailFragment;
  }

  @Override
  public final Object invoke(Object o) {
    // The string's content plays no part, so every value leads to the same error display.
    String it = (String) o;
    Intrinsics.checkNotNullParameter(it, "it");
    DressDetailFragment.showDownloadError(this.this$0);
    return Unit.INSTANCE;
  }

}
