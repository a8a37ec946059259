/*
 * Callback that hides the soft keyboard from the fragment's root view when it receives the value
 * 1.
 */
package myfolder;

import android.view.View;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.combine.ViewExtKt;

public final class RootViewFocusAction extends Lambda implements Function1 {
    public final MyFolderTopFragment fragment;

    public RootViewFocusAction(MyFolderTopFragment myFolderTopFragment) {
        super(1);
        this.fragment = myFolderTopFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Any other value does nothing. The argument must be a Number, or the cast fails.
        if (((Number) object).intValue() == 1) {
            View root = this.fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewExtKt.hideKeyboard(root);
        }
        return Unit.INSTANCE;
    }
}
