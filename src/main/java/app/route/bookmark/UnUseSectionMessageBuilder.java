/*
 * Fills a UiText.TextBuilder with a confirmation message: a header resource, then each distinct
 * line and section pair from the list in first-seen order, shown as the line name and optionally
 * the section name in brackets.
 */
package app.route.bookmark;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import app.text.UiText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnUseSectionMessageBuilder extends Lambda implements Function1 {
    public final List<RouteUnUseSection> sections;

    public UnUseSectionMessageBuilder(List<RouteUnUseSection> sections) {
        super(1);
        this.sections = sections;
    }

    @Override
    public Object invoke(Object o) {
        final UiText.TextBuilder builder = (UiText.TextBuilder) o;
        builder.add(new UiText.Resource(R.string.route_search_un_use_section_confirm_dialog_message_header));

        Iterable sectionItems = sections;
        Set set = new HashSet();
        Collection sectionDestination = new ArrayList();
        for (Object section : sectionItems) {
            RouteUnUseSection item = (RouteUnUseSection) section;
            // Pair equality dedupes on both names together; for example, two entries with line A
            // and section B keep only the first, while line A with a different section is kept as
            // well.
            boolean firstTime = set.add(new Pair(item.lineName, item.sectionName));
            if (firstTime) {
                sectionDestination.add(section);
            }
        }

        for (Object parent : sectionDestination) {
            final RouteUnUseSection parameter = (RouteUnUseSection) parent;
            String lineName = parameter.lineName;
            // Entries with no line name add nothing, even when they carry a section name, so a
            // section name is never shown on its own.
            if (lineName != null) {
                // A blank line separates each entry from the header and from the entry before it.
                builder.add(UiText.Companion.raw("\n\n"));
                builder.add(UiText.Companion.raw(lineName));
                String sub = parameter.sectionName;
                if (sub != null) {
                    builder.add(UiText.Companion.format(R.string.string_with_brackets, sub));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
