/*
 * Builds the display model for a home or office row: a formatted title, an address subtitle and a
 * flag telling whether a usable location is stored. Companion.create is the only builder. It picks
 * the title from the place type, falls back to an unregistered label when no address exists, and
 * derives hasLocation from the stored location.
 */
package app.mypage.homeandoffice;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;

import app.lanrazo.MyPlaceType;
import app.text.UiText;



import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAndOfficeItem {

    public static final Companion Companion = new Companion();

    public final boolean hasLocation;
    public final UiText subtitle;
    public final UiText title;

    public HomeAndOfficeItem(UiText uiText, UiText uiText2, boolean z) {
        this.title = uiText;
        this.subtitle = uiText2;
        this.hasLocation = z;
    }

    public static final class Companion {

        public final HomeAndOfficeItem create(MyPlaceType myPlaceType, MyHomeOffice myHomeOffice) {
            UiText uiText;
            Intrinsics.checkNotNullParameter(myPlaceType, "type");
            // Ordinal 0 gives the home title and ordinal 1 the office or school title, each
            // formatted into the same header string. Any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = myPlaceType.ordinal();
            if (ordinal == 0) {
                uiText = UiText.Companion.format(R.string.my_page_header_home_and_office, new UiText.Resource(R.string.my_home));
            } else if (ordinal == 1) {
                uiText = UiText.Companion.format(R.string.my_page_header_home_and_office, new UiText.Resource(R.string.office_school));
            } else {
                throw new NoWhenBranchMatchedException();
            }
            UiText uiText2;
            CharSequence charSequence = myHomeOffice != null ? myHomeOffice.addressName : null;
            boolean z = true;
            // A null entry, a null address or an address of length 0 all give the unregistered
            // label, so a row with no stored place never shows a blank subtitle.
            if (charSequence == null || charSequence.length() == 0) {
                uiText2 = new UiText.Resource(R.string.unregistered);
            } else {
                UiText.Companion uiTextFactory = UiText.Companion;
                String str = myHomeOffice != null ? myHomeOffice.addressName : null;
                if (str != null) {
                    uiText2 = uiTextFactory.raw(str);
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
            NTGeoLocation location;
            // The flag stays true only when the entry exists, its location is non-null and
            // existValue() reports true. For example, a null entry gives false.
            if (myHomeOffice == null || (location = myHomeOffice.location) == null || !location.existValue()) {
                z = false;
            }
            return new HomeAndOfficeItem(uiText, uiText2, z);
        }
    }
}
