/*
 * Stand-in for the Kotlin runtime's failure maker, under the app's shrunk name, which no registry
 * serves.
 */
package o2;

public final class t_2 {

    /** The value of a result that failed with the cause. */
    public static Object a(Throwable cause) {
        return new s_2.b_2(cause);
    }
}
