package myfolder;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import app.combine.FragmentDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.UiText;

public final class MyFolderStateHandler extends Lambda implements Function1 {
    public final MyFolderTopFragment fragment;

    @Override 
    public final Object invoke(Object obj) {
        MyFolderTopViewModel.MyFolderTopEvent myFolderTopEvent = (MyFolderTopViewModel.MyFolderTopEvent) obj;
        Intrinsics.checkNotNullParameter(myFolderTopEvent, "it");
        MyFolderTopFragment myFolderTopFragment = this.fragment;
        MyFolderTopFragment.Factory factory = MyFolderTopFragment.Companion;
        myFolderTopFragment.getClass();
        if (myFolderTopEvent instanceof MyFolderTopViewModel.MyFolderTopEvent.ShowCreateMyFolderDialog) {
            myFolderTopFragment.sendWithOptions(myFolderTopFragment, null, new EditMyFolderAction(myFolderTopEvent));
        } else if (myFolderTopEvent instanceof MyFolderTopViewModel.MyFolderTopEvent.ShowServerErrorDialog) {
            MyFolderTopViewModel.MyFolderTopEvent.ShowServerErrorDialog showServerErrorDialog = (MyFolderTopViewModel.MyFolderTopEvent.ShowServerErrorDialog) myFolderTopEvent;
            // The title, the message and an OK button text resource are the only values supplied;
            // the null slots and the trailing mask leave the rest to showSysazoDialog's defaults.
            FragmentDialogs.showSysazoDialog$default(myFolderTopFragment, showServerErrorDialog.getTitle(), showServerErrorDialog.getMessage(), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2040);
        } else if (myFolderTopEvent instanceof MyFolderTopViewModel.MyFolderTopEvent.ShowPoiDetail) {
            myFolderTopFragment.sendWithOptions(myFolderTopFragment, null, new ErrorNavigationAction(myFolderTopEvent));
        } else if (myFolderTopEvent instanceof MyFolderTopViewModel.MyFolderTopEvent.ShowMyFolderCountrySheet) {
            myFolderTopFragment.sendWithOptions(myFolderTopFragment, null, new CountryTypeNavigationAction(myFolderTopEvent));
        } else if (myFolderTopEvent instanceof MyFolderTopViewModel.MyFolderTopEvent.ShowLanraZoSortSheet) {
            myFolderTopFragment.sendWithOptions(myFolderTopFragment, null, new SortTypeNavigationAction(myFolderTopEvent));
        } else if (myFolderTopEvent instanceof MyFolderTopViewModel.MyFolderTopEvent.ShowInduction) {
            myFolderTopFragment.sendWithOptions(myFolderTopFragment, null, new WebViewNavigationAction(myFolderTopEvent));
        }
        // An event type with no branch above is ignored, and the handler still returns Unit.
        return Unit.INSTANCE;
    }

    public MyFolderStateHandler(MyFolderTopFragment myFolderTopFragment) {
        super(1);
        this.fragment = myFolderTopFragment;
    }
}
