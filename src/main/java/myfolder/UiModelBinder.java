package myfolder;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that takes each result UI model and rebuilds the list items from it, using the listener
 * captured at construction.
 */
public final class UiModelBinder extends Lambda implements Function1 {
    public final MyFolderTopFragment fragment;
    public final l00.g_2 listener;

    public UiModelBinder(MyFolderTopFragment myFolderTopFragment, l00.g_2 listener0) {
        super(1);
        this.fragment = myFolderTopFragment;
        this.listener = listener0;
    }

    @Override
    public final Object invoke(Object object0) {
        Intrinsics.checkNotNullParameter(((MyFolderTopResultUiModel) object0), "uiModel");
        MyFolderTopFragment.buildItems(this.fragment, ((MyFolderTopResultUiModel) object0), this.listener);
        return Unit.INSTANCE;
    }
}
