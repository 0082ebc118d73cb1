package unnamed;

/**
 * Name order of the report comparators: case-insensitive, with missing names first.
 */
final class ReportNames {
    private ReportNames() {
    }

    static int compare(String name, String name2) {
        if (name == null || name2 == null) {
            return name == null ? (name2 == null ? 0 : -1) : 1;
        }
        return name.compareToIgnoreCase(name2);
    }
}
