package myfolder;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import folder.FolderOrderResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionAfterLayoutCallback extends Lambda implements Function1 {
    public final SavedStateHandle observer;
    public final String tag;
    public final MyFolderTopFragment fragment;

    @Override 
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.observer;
        if (savedStateHandle != null) {
            savedStateHandle.set(this.tag, null);
        }
        FolderOrderResult selection = (FolderOrderResult) obj;
        MyFolderTopFragment.Factory factory = MyFolderTopFragment.Companion;
        View view = this.fragment.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.recyclerView");
        // Both conditions matter: a view laid out once may still have a pending layout request,
        // and in that case the update waits for that layout to finish.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            this.fragment.getViewModel().updateFolderList(selection);
        } else {
            view.addOnLayoutChangeListener(new LayoutChangeOnceListener(this.fragment, selection));
        }
        return Unit.INSTANCE;
    }

    public SelectionAfterLayoutCallback(SavedStateHandle savedStateHandle, String str, MyFolderTopFragment myFolderTopFragment) {
        super(1);
        this.observer = savedStateHandle;
        this.tag = str;
        this.fragment = myFolderTopFragment;
    }
}
