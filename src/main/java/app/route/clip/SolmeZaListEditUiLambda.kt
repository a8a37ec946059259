package app.route.clip

import androidx.recyclerview.widget.ItemTouchHelper
import app.uiparam.FlaggedValue
import app.route.params.SolmeZaListCheckItemParameters
import app.solmeza.SolmeZaListItem
import app.text.DimensionValue
import app.text.UiText
import app.ui.listitem.TextListItem
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment
import com.xwray.groupie.GroupieAdapter
import route.cache.SolmeZaCache
import route2.ReservationStatus
import ui.list.ListIconTextCheckItem

/**
 * ルートクリップ一覧編集画面の項目を表示する。
 */
class SolmeZaListEditUiLambda(
  private val fragment: SolmeZaListEditFragment,
  private val output: GroupieAdapter
) : (Pair<List<FlaggedValue<SolmeZaCache>>, ReservationStatus>) -> Unit {

  override fun invoke(uiModel: Pair<List<FlaggedValue<SolmeZaCache>>, ReservationStatus>) {
    // The cast throws if the decoration is not an ItemTouchHelper. One helper is shared by all
    // clip rows.
    val itemTouchHelper = fragment.binding.recyclerView.findItemDecoration() as ItemTouchHelper

    // すべての項目が選択済み（空なら true）
    val allChecked = uiModel.first.all { it.flag }
    // all() returns true for an empty list, so with no clips the select-all row shows as checked.
    val selectAllLabel = SelectAllItemFactory(allChecked)
    // The action receives the state at build time. It stays current only because every update
    // rebuilds this row.
    val selectAllItem = ListIconTextCheckItem(selectAllLabel, allChecked, null, ToggleAllSelectionAction(fragment, allChecked))

    val items = uiModel.first.map { flaggedClip ->
      val parameters = SolmeZaListCheckItemParameters(flaggedClip.value, uiModel.second, flaggedClip.flag)

      SolmeZaListItem(
        parameters,
        itemTouchHelper,
        ToggleItemSelectionAction(fragment, flaggedClip),
        TrainChargeSelectedForItemAction(fragment, flaggedClip),
        EditTaxiFareDivisorHandler(fragment, flaggedClip)
      )
    }

    // The select-all row comes first and the footer last. Clip rows therefore sit one position
    // after their index in uiModel.first.
    output.update(listOf(selectAllItem) + items + TextListItem(UiText.Resource(R.string.route_clip_list_footer), DimensionValue.ResourceDimension(R.dimen.margin_normal), R.attr.textAppearanceCaption2))
  }

}
