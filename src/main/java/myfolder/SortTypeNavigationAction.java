package myfolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortTypeNavigationAction extends Lambda implements Function1 {
    /**
     * The field is kept as the general event type; the concrete type is only asserted by the cast
     * in invoke.
     */
    public final MyFolderTopViewModel.MyFolderTopEvent input;

    @Override 
    public final Object invoke(Object obj) {
        MyFolderDirections.Companion companion = (MyFolderDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        companion.getClass();
        // The cast needs the stored event to be ShowLanraZoSortSheet; any other event type throws.
        return new MyFolderDirections.ToPoiLanraZoSortSheetDirections(((MyFolderTopViewModel.MyFolderTopEvent.ShowLanraZoSortSheet) this.input).getSortType());
    }

    public SortTypeNavigationAction(MyFolderTopViewModel.MyFolderTopEvent myFolderTopEvent) {
        super(1);
        this.input = myFolderTopEvent;
    }
}
