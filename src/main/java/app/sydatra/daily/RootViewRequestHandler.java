/*
 * Callback that takes an integer. When the value is 1 it hides the soft keyboard using the
 * fragment's binding root view; any other value does nothing.
 */
package app.sydatra.daily;

import android.view.View;
import app.combine.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RootViewRequestHandler extends Lambda implements Function1 {
    public final SydaTraDailyFolderFragment this$0;

    @Override
    public final Object invoke(Object value) {
        if (((Number) value).intValue() == 1) {
            SydaTraDailyFolderFragment fragment = this.this$0;
            // This needs the fragment's binding to be available, and the following check fails if
            // the root is null.
            View root = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewExtKt.hideKeyboard(root);
        }

        return Unit.INSTANCE;
    }

    public RootViewRequestHandler(SydaTraDailyFolderFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }
}
