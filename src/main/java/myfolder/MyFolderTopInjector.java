/*
 * Injection entry point that the Hilt component is cast to for MyFolderTopFragment.
 */
package myfolder;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

public interface MyFolderTopInjector {
    void inject(MyFolderTopFragment myFolderTopFragment0);
}
