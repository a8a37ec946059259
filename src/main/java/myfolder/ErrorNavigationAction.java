package myfolder;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorNavigationAction extends Lambda implements Function1 {
    public final MyFolderTopViewModel.MyFolderTopEvent input;

    @Override 
    public final Object invoke(Object obj) {
        MyFolderDirections.Companion companion = (MyFolderDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The requireNonNull call here mainly forces the cast, so an event of another type fails
        // with ClassCastException at this point.
        Objects.requireNonNull((MyFolderTopViewModel.MyFolderTopEvent.ShowPoiDetail) this.input);
        // No input is available for the detail screen, so this always throws.
        Intrinsics.checkNotNullParameter(null, "input");
        throw null;
    }

    public ErrorNavigationAction(MyFolderTopViewModel.MyFolderTopEvent myFolderTopEvent) {
        super(1);
        this.input = myFolderTopEvent;
    }
}
