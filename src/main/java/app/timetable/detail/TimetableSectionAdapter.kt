/*
 * Groupie adapter that answers SectionIndexer lookups from a fixed list of labelled sections. A
 * fast scroller can use it to show labels and jump to each section's position.
 */
package app.timetable.detail

import android.widget.SectionIndexer
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class TimetableSectionAdapter(
    private val sections: List<Section>
) : GroupAdapter<GroupieViewHolder>(), SectionIndexer {

    data class Section(val label: String, val position: Int)

    override fun getSections(): Array<out Any> {
        return sections.map { it.label }.toTypedArray()
    }

    override fun getPositionForSection(i: Int): Int {
        // An index outside the list throws IndexOutOfBoundsException.
        return sections[i].position
    }

    override fun getSectionForPosition(i: Int): Int {
        return 0
    }

}
