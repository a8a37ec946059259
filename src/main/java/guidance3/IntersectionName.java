package guidance3;

/**
 * Intersection name of a guide point with its reading, and the intersection numbering with its
 * reading. GuidePointFromInfo always passes non-null strings, empty when absent.
 */
public final class IntersectionName {
    public final String name;
    public final String nameKana;
    public final String numbering;
    public final String numberingKana;

    public IntersectionName(final String name, final String nameKana, final String numbering, final String numberingKana) {
        this.name = name;
        this.nameKana = nameKana;
        this.numbering = numbering;
        this.numberingKana = numberingKana;
    }

    @Override
    public final String toString() {
        return "IntersectionName(name=" + name + ", nameKana=" + nameKana + ", numbering=" + numbering
                + ", numberingKana=" + numberingKana + ")";
    }
}
