/*
 * Turns a ShowMyFolderCountrySheet event into the directions for the country sheet, carrying the
 * event's country type. MyFolderStateHandler builds it and hands it to the fragment's
 * sendWithOptions, to be invoked with the MyFolderDirections companion as receiver.
 */
package myfolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryTypeNavigationAction extends Lambda implements Function1 {
    public final MyFolderTopViewModel.MyFolderTopEvent input;

    @Override 
    public final Object invoke(Object obj) {
        MyFolderDirections.Companion companion = (MyFolderDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        companion.getClass();
        // The cast requires the stored event to be ShowMyFolderCountrySheet; any other event type
        // throws ClassCastException.
        return new MyFolderDirections.ToPoiMyFolderCountrySheetDirections(((MyFolderTopViewModel.MyFolderTopEvent.ShowMyFolderCountrySheet) this.input).getCountryType());
    }

    public CountryTypeNavigationAction(MyFolderTopViewModel.MyFolderTopEvent myFolderTopEvent) {
        super(1);
        this.input = myFolderTopEvent;
    }
}
