/*
 * Turns a domain section, or its absence, into the title and optional sub text of one section row.
 * The factory builds the title from the section's start and goal names and the sub text from its
 * link name, and the model provides value equality over both texts.
 */
package commuter.pass;

import app.text.UiText;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexSection;

import kotlin.jvm.internal.Intrinsics;

public final class GaldeBexSectionsItemSectionUiModel {

    public static final SectionUiModelFactory Companion = new SectionUiModelFactory();
    public final UiText title;
    public final UiText subText;

    public GaldeBexSectionsItemSectionUiModel(UiText title, UiText subText) {
        // title must be non-null or a NullPointerException is thrown; subText may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subText = subText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GaldeBexSectionsItemSectionUiModel)) {
            return false;
        }
        GaldeBexSectionsItemSectionUiModel galdeBexSectionsItemSectionUiModel = (GaldeBexSectionsItemSectionUiModel) other;
        if (!Intrinsics.areEqual(this.title, galdeBexSectionsItemSectionUiModel.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.subText, galdeBexSectionsItemSectionUiModel.subText);
    }

    public int hashCode() {
        // Combines the title's hash times 31 with the subText's hash, using 0 for a null subText,
        // consistent with equals.
        int hashCode = this.title.hashCode() * 31;
        UiText uiText = this.subText;
        return hashCode + (uiText == null ? 0 : uiText.hashCode());
    }

    public String toString() {
        return "GaldeBexSectionsItemSectionUiModel(title=" + this.title + ", subText=" + this.subText + ")";
    }

    public static final class SectionUiModelFactory {

        public final GaldeBexSectionsItemSectionUiModel create(GaldeBexSection section) {
            UiText title;
            UiText subText = null;
            if (section != null) {
                // Station names are shown as given, wrapped as raw text rather than a string
                // resource.
                title = UiText.Companion.raw(section.startAndGoalNames);
                String sectionSubText = section.linkName;
                // A section without a link name gets no sub text, so its row shows only the title.
                if (sectionSubText != null) {
                    subText = UiText.Companion.raw(sectionSubText);
                }
            } else {
                // A missing section is shown as "unregistered" without a sub text
                title = new UiText.Resource(R.string.unregistered);
            }
            return new GaldeBexSectionsItemSectionUiModel(title, subText);
        }
    }
}
