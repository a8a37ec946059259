package names;

/**
 * District name of a guide point and its reading. GuidePointFromInfo always passes non-null
 * strings, empty when absent.
 */
public final class DistrictName {
    public final String name;
    public final String nameKana;

    public DistrictName(final String name, final String nameKana) {
        this.name = name;
        this.nameKana = nameKana;
    }

    @Override
    public final String toString() {
        return "DistrictName(name=" + name + ", nameKana=" + nameKana + ")";
    }
}
