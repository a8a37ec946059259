package app.dravetia;

/**
 * Pairs a page fragment with its pager position and a listener. All three are fixed at
 * construction.
 */
public final class DraveTiaPageItem {
    public final DraveTiaPageItemFragment section;
    public final int position;
    public final SectionDataSet.OnTheWay listener;

    public DraveTiaPageItem(DraveTiaPageItemFragment draveTiaSection, int position, SectionDataSet.OnTheWay draveTiaSectionDataSetListener) {
        this.section = draveTiaSection;
        this.position = position;
        this.listener = draveTiaSectionDataSetListener;
    }
}
