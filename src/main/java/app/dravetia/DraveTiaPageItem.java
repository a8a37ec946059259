package app.dravetia;

/**
 * The reroute target of a section header: the page fragment, the section's index and the section
 * data. All three are fixed at construction.
 */
public final class DraveTiaPageItem {
    public final DraveTiaPageItemFragment fragment;
    public final int sectionIndex;
    public final SectionDataSet.OnTheWay sections;

    public DraveTiaPageItem(DraveTiaPageItemFragment fragment, int sectionIndex, SectionDataSet.OnTheWay sections) {
        this.fragment = fragment;
        this.sectionIndex = sectionIndex;
        this.sections = sections;
    }
}
