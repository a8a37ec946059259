/*
 * Draws a divider below each visible child of a RecyclerView, on top of the drawn children, using
 * one drawable whose intrinsic height sets the line thickness. Groupie items that implement
 * DividerExemptItem are skipped, and the visibility settings separately decide whether non-last
 * and last children get a line.
 */
package app.ui.list

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.sysazo.R
import com.xwray.groupie.GroupieViewHolder

/**
 * [androidx.recyclerview.widget.RecyclerView.Adapter]の下に区切り線を表示させるためのクラス.
 *
 * [androidx.recyclerview.widget.RecyclerView]に設定すれば、自動で各子要素の下部に区切り線が表示される.
 *
 * [dividerVisibility]を設定すれば、要素間と最後の要素の下にそれぞれ区切り線を表示するかどうかを選べる.
 * 要素の型を区切り線非表示対象のアイテムとするかは、該当アイテムに[DividerExemptItem]を実装することで指定を行う.
 *
 * @param [dividerVisibility] 要素間・最後の要素の下に区切り線を表示するかどうか
 */
class ListDividerDecoration(context: Context, private val dividerVisibility: DividerVisibility) : RecyclerView.ItemDecoration() {

    /** 区切り線の表示/非表示を選択するためのデータクラス */
    data class DividerVisibility(
        // 要素間に区切り線を表示するかどうか
        val middle: Boolean = true,
        // 最後の要素の下に区切り線を表示するかどうか
        val end: Boolean = true
    )

    /**
     * If this is null, nothing is drawn.
     */
    private val divider = ContextCompat.getDrawable(context, R.drawable.list_divider)

    constructor(context: Context) : this(context, DividerVisibility())

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        /**
         * Indexes count only attached views, so "last" means the last visible row; every child's
         * holder must be a GroupieViewHolder or the cast throws.
         */
        parent.children.forEachIndexed { index, child ->
            // 区切り線無効なアイテムの場合は区切り線を表示しない
            val dividerExemptItem = (parent.getChildViewHolder(child) as GroupieViewHolder).item is DividerExemptItem
            if (dividerExemptItem) return@forEachIndexed
            val isLastItem = index == parent.childCount - 1
            when {
                // 区切り線表示設定のアイテム以外の場合は区切り線を表示しない
                !((dividerVisibility.middle && !isLastItem) || (dividerVisibility.end && isLastItem)) -> Unit
                else -> divider?.apply {
                    // The line sits just under the child, e.g. a child ending at y=200 with a 2px
                    // drawable gets bounds 200 to 202.
                    setBounds(child.left, child.bottom, child.right, child.bottom + intrinsicHeight)
                    draw(c)
                }
            }
        }
    }

    // 区切り線を引かない対象のアイテムを絞り込むためのインターフェース
    interface DividerExemptItem
}
