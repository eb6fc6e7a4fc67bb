// Stand-in for the ad library's precondition helper: a null check.
package f.r.b.a.x0;

public class a {

    public static void i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
