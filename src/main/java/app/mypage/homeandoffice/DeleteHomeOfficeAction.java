/*
 * A no-argument callback bound to one edit-map fragment. When invoked, it asks that fragment's
 * view model to delete the saved home or office place and returns Unit.
 */
package app.mypage.homeandoffice;

import com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;
import kotlin.Unit;


public final class DeleteHomeOfficeAction extends Lambda implements Function0 {
    public final HomeAndOfficeEditMapFragment $this_confirmDeleteHomeOffice;

    public DeleteHomeOfficeAction(HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment) {
        super(0);
        this.$this_confirmDeleteHomeOffice = homeAndOfficeEditMapFragment;
    }

    @Override
    public final Object invoke() {
        HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment = this.$this_confirmDeleteHomeOffice;
        KProperty<Object>[] kPropertyArr = HomeAndOfficeEditMapFragment.bindingProperties;
        // Nothing is deleted when the object is built, only when it is invoked.
        // HomeOfficeActionHandler passes it as the action of the delete button in its confirmation
        // dialog.
        homeAndOfficeEditMapFragment.getViewModel().deleteHomeOffice();
        return Unit.INSTANCE;
    }
}
