/*
 * Callback notified with the font size sheet once that sheet has been shown.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapFontSizeSelectSheet;

public interface MapFontSizeSelectListener {

    public void onFontSizeSelectSheetShown(MapFontSizeSelectSheet sheet);
}
