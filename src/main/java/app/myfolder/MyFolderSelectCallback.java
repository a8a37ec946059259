/*
 * Single-method callback that hands implementers a MyFolderSelectFragment through
 * onMyFolderSelected.
 */
package app.myfolder;

import com.sysazo.local.sysazo.poi.ui.lanrazo.folder.MyFolderSelectFragment;

public interface MyFolderSelectCallback {
    void onMyFolderSelected(MyFolderSelectFragment myFolderSelectFragment);
}
