/*
 * Replaces statics R8 merged into one renamed class: Compose's mutableStateOf with the default
 * (structural equality) policy (s), and the parse of an API date "yyyy-MM-dd" into a CivilDate
 * (v), which throws on text that is no such date.
 */
package unnamed;

public final class r8 {
    private r8() {
    }

    public static do1 s(Object value) {
        return new ObservableValue(value, Pool.POLICY);
    }

    public static CivilDate v(String text) {
        DateParts parts = DateParser.parse(text);
        java.util.Calendar check = new java.util.GregorianCalendar(parts.year, parts.month - 1, parts.day);
        check.setLenient(false);
        check.getTime();
        return new CivilDate(parts.year, parts.month, parts.day);
    }
}
