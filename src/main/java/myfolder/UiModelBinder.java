/*
 * Callback that takes each new folder top result model and rebuilds the fragment's adapter items
 * from it, using the captured adapter.
 */
package myfolder;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;

public final class UiModelBinder extends Lambda implements Function1 {
    public final MyFolderTopFragment fragment;
    public final GroupieAdapter listener;

    public UiModelBinder(MyFolderTopFragment myFolderTopFragment, GroupieAdapter listener0) {
        super(1);
        this.fragment = myFolderTopFragment;
        this.listener = listener0;
    }

    @Override
    public final Object invoke(Object object0) {
        // The argument must be a MyFolderTopResultUiModel. Another type fails the cast, and null
        // fails the non-null check.
        Intrinsics.checkNotNullParameter(((MyFolderTopResultUiModel) object0), "uiModel");
        MyFolderTopFragment.buildItems(this.fragment, ((MyFolderTopResultUiModel) object0), this.listener);
        return Unit.INSTANCE;
    }
}
