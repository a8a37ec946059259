/*
 * Maps a POI detail to the summary binding result: its ruby, a category label, and the status of
 * the first spot detail, if there is one.
 */
package app.poi.detail

import androidx.arch.core.util.Function
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail

internal class PoiDetailToSummaryMapper : Function<PoiDetail, PoiDetailBindResult> {

    override fun apply(input: PoiDetail): PoiDetailBindResult {
        return input.run {
            val spotDetail = input as? PoiDetail.Spot
            val nodeDetail = input as? PoiDetail.Node
            // The category label is a Spot's categoryName, else a Node's types joined with "/"
            // (two types give "A/B"), else the Node's categoryName. An empty nodeTypes list yields
            // "", which is not null, so the Node's categoryName is used only when nodeTypes is
            // null.
            PoiDetailBindResult(
                /* ruby = */ input.ruby,
                /* categoryName = */ spotDetail?.categoryName
                    ?: nodeDetail?.nodeTypes?.joinToString("/") { NodeTypeLabelMapper.instance.invoke(it) as CharSequence }
                    ?: nodeDetail?.categoryName,
                /* parkingStatus = */ spotDetail?.spotDetails?.firstOrNull()?.status,
            )
        }
    }
}
