/*
 * Turns folder-select view model events into fragment actions. A CloseScreen event opens the
 * new-folder edit dialog, and a selection result is sent back as the fragment result. A server
 * error shows a dialog with the error's title and message and an OK button.
 */
package app.myfolder;

import app.combine.FragmentDialogs;
import app.fragment.result.FragmentKeyedSender;
import app.text.UiText;

import com.sysazo.local.sysazo.poi.ui.lanrazo.folder.MyFolderSelectFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class MyFolderSelectEventHandler extends Lambda implements Function1 {
    public final MyFolderSelectFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        MyFolderSelectViewModel.Event event = (MyFolderSelectViewModel.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        MyFolderSelectFragment fragment = this.fragment;
        MyFolderSelectFragment.Companion companion = MyFolderSelectFragment.Companion;
        Objects.requireNonNull(fragment);
        if (Intrinsics.areEqual(event, MyFolderSelectViewModel.Event.CloseScreen.INSTANCE)) {
            // The new folder takes its country type from this fragment's own navigation input, so
            // the edit dialog opens for the same country.
            MyFolderEditInputArg.New newInput = new MyFolderEditInputArg.New(fragment.getArgs().input.getCountryType());
            fragment.sendWithOptions(fragment, null, new NavigateToNewFolder(newInput));
        } else if (event instanceof MyFolderSelectViewModel.Event.SetSelectedFolderAndPopUp) {
            // Sends the event's select result as the fragment result and leaves the optional
            // arguments at their defaults.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, ((MyFolderSelectViewModel.Event.SetSelectedFolderAndPopUp) event).getSelectResult(), null, false, null, 14, null);
        } else if (event instanceof MyFolderSelectViewModel.Event.ShowServerErrorDialog) {
            MyFolderSelectViewModel.Event.ShowServerErrorDialog error = (MyFolderSelectViewModel.Event.ShowServerErrorDialog) event;
            FragmentDialogs.showSysazoDialog$default(fragment, error.getTitle(), error.getMessage(), new UiText.Resource(com.sysazo.local.sysazo.R.string.ok), null, null, null, null, null, null, 2040);
        }
        // Events of any other type fall through without any action.
        return Unit.INSTANCE;
    }

    public MyFolderSelectEventHandler(MyFolderSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
