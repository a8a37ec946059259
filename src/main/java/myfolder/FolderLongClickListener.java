/*
 * Long-click listener that pops up the given menu items anchored to the pressed view.
 */
package myfolder;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.combine.ViewExtKt;

public final class FolderLongClickListener implements View.OnLongClickListener {
    public final List folderList;

    public FolderLongClickListener(List folderList) {
        super();
        this.folderList = folderList;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ViewExtKt.showMenu(view, this.folderList, 8388613);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
