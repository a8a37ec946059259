/*
 * Consumes view events for the dress detail screen and turns each into a UI action on the captured
 * fragment: navigation, a confirmation dialog, a coroutine or a call to
 * UtilsKt.hasBackStackEntries. DoButtonAction branches on the ordinal of its state, using the item
 * carried in the same event. ExpiredEvent shows a message dialog, RetryEvent opens the
 * transactions web page, and DismissEvent calls hasBackStackEntries directly. Other events, and
 * state ordinals outside 0 to 4, do nothing, and Unit is returned in every case.
 */
package app.dress.detail;

import android.content.Context;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem;
import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg.PageInputArg;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.LifecycleOwnerKt;
import app.combine.FragmentDialogs;
import app.dress.detail.DressDetailViewModel.ViewEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import app.text.UiText;
import app.util.UtilsKt;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DressDetailEventHandler extends Lambda implements Function1 {
  public final DressDetailFragment this$0;

  public DressDetailEventHandler(DressDetailFragment dressDetailFragment) {
    super(1);
    this.this$0 = dressDetailFragment;
  }

  @Override
  public final Object invoke(Object o) {
    ViewEvent event = (ViewEvent) o;
    Intrinsics.checkNotNullParameter(event, "it");
    // Held in a final local so the dialog callbacks and the coroutine lambda below can capture it.
    final DressDetailFragment dressDetailFragment = this.this$0;
    if (event instanceof ViewEvent.DoButtonAction) {
      ViewEvent.DoButtonAction doButtonAction = (ViewEvent.DoButtonAction) event;
      final DressDetailItem dressDetailItem = doButtonAction.getItem();
      // the button's action depends on the product state
      switch (doButtonAction.getState().ordinal()) {
        // Ordinal 0 navigates to custom settings only when the item's canCustomSetting flag is
        // set; otherwise the click has no effect.
        case 0:
          if (dressDetailItem.canCustomSetting) {
            dressDetailFragment.sendWithOptions(dressDetailFragment,  null, DressCustomSettingNavigationLambda.INSTANCE);
          }
          break;
        case 1:
          // Runs HandleButtonActionSuspend in the fragment's lifecycle scope, so the work is
          // cancelled with the fragment's lifecycle instead of running on in the click handler.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dressDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HandleButtonActionSuspend(dressDetailFragment, dressDetailItem).invoke(continuation));
          break;
        // Ordinals 2 and 3 share one confirmation dialog. Its message is formatted with the item
        // name, and the start button runs DownloadConfirmLambda for this fragment and item.
        case 2:
        case 3:
          FragmentDialogs.showSysazoDialog$default(dressDetailFragment, new UiText.Resource(R.string.dress_action_download_dialog_title), UiText.Companion.format(R.string.dress_action_download_confirm_dialog_message, dressDetailItem.name), new UiText.Resource(R.string.start), new DownloadConfirmLambda(dressDetailFragment, dressDetailItem), new UiText.Resource(R.string.cancel),  null,  null,  null,  null, 2016);
          break;
        case 4:
          // Ordinal 4 opens the DRESS_PREMIUM induction page through WebViewNavigationLambda,
          // which uses the plain web view builder.
          dressDetailFragment.sendWithOptions(dressDetailFragment,  null, new WebViewNavigationLambda(new PageInputArg(new Page.Induction(ShownFeature.DRESS_PREMIUM, null), null,  null, null, false, false, 254)));
          break;
      }
    } else if (Intrinsics.areEqual(event, ViewEvent.ExpiredEvent.INSTANCE)) {
      // When the fragment is detached and has no context, the expiry message is silently skipped.
      Context context = dressDetailFragment.getContext();
      if (context != null) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.Widget_Sysazo_AlertDialog);
        builder.setMessage(R.string.dress_download_expired_dialog_message);
        // Type 0 makes the OK click call UtilsKt.hasBackStackEntries on this fragment, the same
        // call that DismissEvent makes directly.
        builder.setPositiveButton(R.string.ok, new DialogClickListener(dressDetailFragment, 0));
        builder.show();
      }
    } else if (Intrinsics.areEqual(event, ViewEvent.RetryEvent.INSTANCE)) {
      // Opens TouchPage 1 titled with the transactions string, using the induction web view
      // builder in WebViewAltNavigationLambda rather than the plain one.
      dressDetailFragment.sendWithOptions(dressDetailFragment,  null, new WebViewAltNavigationLambda(new PageInputArg(new Page.TouchPage(1), dressDetailFragment.getString(R.string.transactions),  null, null, false, false, 250)));
    } else if (Intrinsics.areEqual(event, ViewEvent.DismissEvent.INSTANCE)) {
      UtilsKt.hasBackStackEntries(dressDetailFragment);
    }
    return Unit.INSTANCE;
  }
}
