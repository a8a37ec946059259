/*
 * Component-side entry point that receives a MyFolderEditDialog to inject; HiltDialogFragment
 * calls it once on attach.
 */
package app.myfolder;

import com.sysazo.local.sysazo.poi.ui.lanrazo.folder.MyFolderEditDialog;

public interface MyFolderEditDialogInjector {
    void injectInto(MyFolderEditDialog target);
}
