package ct

import app.text.DrawableValue
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput

/**
 * The flag icon of a POI search area. Hawaii and Guam show the United States flag.
 */
fun PoiSearchInput.Area.toAreaIcon(): DrawableValue = DrawableValue.ResourceDrawable(
    when (this) {
        PoiSearchInput.Area.JAPAN -> R.drawable.vector_ic_japan
        PoiSearchInput.Area.TAIWAN -> R.drawable.vector_ic_taiwan
        PoiSearchInput.Area.HAWAII, PoiSearchInput.Area.GUAM -> R.drawable.vector_ic_america
        PoiSearchInput.Area.SINGAPORE -> R.drawable.vector_ic_singapore
        PoiSearchInput.Area.THAILAND -> R.drawable.vector_ic_thailand
    }
)
