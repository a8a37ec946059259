/*
 * Callback that takes a SyviNexResultType and forwards it to applyDress on the DressViewModel
 * obtained from the fragment's dressViewModelDelegate. A null argument is rejected before the
 * delegate is read.
 */
package app.dress.detail;

import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SyviNexResultHandler extends Lambda implements Function1 {
  public final DressDetailFragment this$0;

  public SyviNexResultHandler(DressDetailFragment dressDetailFragment) {
    super(1);
    this.this$0 = dressDetailFragment;
  }

  @Override
  public final Object invoke(Object o) {
    SyviNexResultType type = (SyviNexResultType) o;
    // Runs before the delegate is touched, so a null result never triggers getValue.
    Intrinsics.checkNotNullParameter(type, "it");
    ((DressViewModel) this.this$0.dressViewModelDelegate.getValue()).applyDress(type);
    return Unit.INSTANCE;
  }

}
