/*
 * Shows a UiText as a simple snackbar anchored to the area select fragment's root view. The
 * fragment supplies both the host and the anchor view. It always returns Unit.
 */
package app.route.selvonex;

import android.view.View;

import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.snackbar.SnackbarMessage;
import kotlin.reflect.KProperty;
import app.combine.SnackbarHelper;
import app.text.UiText;
import kotlin.Unit;

/**
 * 受け取ったテキストをスナックバーで表示する
 */
public final class SnackbarLambda extends Lambda implements Function1 {
    public final SelvoNexAreaSelectFragment fragment;

    @Override
    public Object invoke(Object o) {
        UiText it = (UiText) o;
        Intrinsics.checkNotNullParameter(it, "it");
        SelvoNexAreaSelectFragment self = fragment;
        KProperty<Object>[] kPropertyArr = SelvoNexAreaSelectFragment.propertyRefs;
        // The snackbar is anchored to the root of the fragment's view binding, and the check that
        // follows rejects a null root.
        View root = self.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        SnackbarHelper.showSnackbarSimple(
                self,
                root,
                new SnackbarMessage(
                        it,
                        null,
                        0,
                        6,
                        null
                )
        );
        return Unit.INSTANCE;
    }

    public SnackbarLambda(SelvoNexAreaSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
