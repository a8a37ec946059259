package myfolder;

import android.view.View;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import folder.FolderOrderResult;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeOnceListener implements View.OnLayoutChangeListener {
    public final MyFolderTopFragment fragment;
    public final FolderOrderResult selection;

    @Override 
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes the update run once, even though later layouts keep
        // notifying registered listeners.
        view.removeOnLayoutChangeListener(this);
        this.fragment.getViewModel().updateFolderList(this.selection);
    }

    public LayoutChangeOnceListener(MyFolderTopFragment myFolderTopFragment, FolderOrderResult selection) {
        this.fragment = myFolderTopFragment;
        this.selection = selection;
    }
}
