package myfolder;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.combine.ViewExtKt;

public final class FolderLongClickListener implements View.OnLongClickListener {
    public final List folderList;

    public FolderLongClickListener(List list0) {
        super();
        this.folderList = list0;
    }

    @Override
    public final boolean onLongClick(View view0) {
        Intrinsics.checkNotNullExpressionValue(view0, "it");
        // Shows the captured menu anchored at the pressed view. Returning true consumes the long
        // press.
        ViewExtKt.showMenu(view0, this.folderList, 8388613);
        return true;
    }
}
