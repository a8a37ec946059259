/*
 * Removes one spot from one folder through the folder top view model. It reads the folder id and
 * the spot's key string and checks that both are non-null. It then shows a loading state and
 * starts the deletion in the view model's coroutine scope.
 */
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

public final class RemoveSpotFromFolderAction extends Lambda implements Function0 {
    public final MyFolder folder;
    public final MyFolderTopFragment fragment;
    public final LanraZo spot;

    public RemoveSpotFromFolderAction(MyFolderTopFragment fragment, MyFolder folder, LanraZo spot) {
        super(0);
        this.fragment = fragment;
        this.folder = folder;
        this.spot = spot;
    }

    @Override
    public final Object invoke() {
        MyFolderTopViewModel viewModel = this.fragment.getViewModel();
        String folderId = this.folder.folderId;
        // Only the key's string value goes to the deletion, not the spot object.
        String spotKey = this.spot.getSpotKey().value;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        Intrinsics.checkNotNullParameter(spotKey, "spotKey");
        // The loading state is shown before deletion starts. The deletion runs in a
        // launched coroutine, so invoke returns before the spot is actually removed.
        viewModel.getDialogQueue().showLoading(null);
        // Launching in the view model's scope ties the deletion to the view model's lifetime. It
        // can therefore outlive the fragment's view, and it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> DeleteSpotKt.deleteSpot(viewModel, folderId, spotKey, $completion));
        return Unit.INSTANCE;
    }
}
