/*
 * A function object that maps a timetable link to its name, for use wherever a selector lambda is
 * expected.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink

object LinkNameSelector : Function1<TimetableLink, String> {
    override fun invoke(link: TimetableLink): String {
        return link.name
    }
}
