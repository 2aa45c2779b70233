/*
 * build appends to sb and returns all of it, so sb holding "x" gives "x" + a + b.
 */
package app.text;

/** String joins outlined by the shrinker. */
public final class StringConcat {
    public static String build(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
