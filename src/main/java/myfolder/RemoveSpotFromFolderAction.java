package myfolder;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes one spot, identified by its spot key, from this folder through the fragment's view
 * model.
 */
public final class RemoveSpotFromFolderAction extends Lambda implements Function0 {
    public final MyFolder folder;
    public final MyFolderTopFragment fragment;
    public final LanraZo spot;

    public RemoveSpotFromFolderAction(MyFolderTopFragment myFolderTopFragment0, MyFolder myFolder0, LanraZo lanraZo0) {
        super(0);
        this.fragment = myFolderTopFragment0;
        this.folder = myFolder0;
        this.spot = lanraZo0;
    }

    @Override
    public final Object invoke() {
        MyFolderTopViewModel myFolderTopViewModel0 = this.fragment.getViewModel();
        String s = this.folder.folderId;
        String s1 = this.spot.getSpotKey().value;
        myFolderTopViewModel0.getClass();
        Intrinsics.checkNotNullParameter(s, "folderId");
        Intrinsics.checkNotNullParameter(s1, "spotKey");
        // The loading state is shown before deletion starts. The deletion runs in a
        // launched coroutine, so invoke returns before the spot is actually removed.
        myFolderTopViewModel0.getDialogQueue().showLoading(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(myFolderTopViewModel0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> DeleteSpotKt.deleteSpot(myFolderTopViewModel0, s, s1, $completion));
        return Unit.INSTANCE;
    }
}
