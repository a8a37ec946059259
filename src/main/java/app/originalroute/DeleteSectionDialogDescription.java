/*
 * Fills a UiText.TextBuilder with the body text of a delete-section dialog. Parts are added in a
 * fixed order: the lead description resource, a departure-and-arrival line formatted with
 * departure, an optional link-and-destination line formatted with destination, and a closing
 * comment resource.
 */
package app.originalroute;

import app.text.UiText;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteSectionDialogDescription extends Lambda implements Function1 {
    public final UiText departure;
    public final UiText destination;

    @Override
    public final Object invoke(Object value) {
        UiText.TextBuilder builder = (UiText.TextBuilder) value;
        Intrinsics.checkNotNullParameter(builder, "$this$build");
        UiText.Companion factory = UiText.Companion;
        Objects.requireNonNull(factory);
        builder.add(new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_original_route_delete_section_dialog_description));
        // departure is not null-checked here and is handed to format as it is.
        builder.add(factory.format(com.sysazo.local.sysazo.R.string.transportation_original_route_delete_section_dialog_description_departure_and_arrival,
                this.departure));
        UiText destination = this.destination;
        // A null destination drops the link-and-destination part, so the text then has three parts
        // instead of four.
        if (destination != null) {
            builder.add(factory.format(com.sysazo.local.sysazo.R.string.transportation_original_route_delete_section_dialog_description_link_and_destination,
                    destination));
        }
        builder.add(new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_original_route_delete_section_dialog_description_comment));
        return Unit.INSTANCE;
    }

    public DeleteSectionDialogDescription(UiText departure, UiText destination) {
        super(1);
        this.departure = departure;
        this.destination = destination;
    }
}
