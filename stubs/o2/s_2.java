/*
 * Stand-in for the Kotlin runtime's result type, under the app's shrunk name, which no registry
 * serves. A failed result's value is a b_2 that holds the cause.
 */
package o2;

public final class s_2 {

    public static final a_2 b = new a_2();

    public final Object value;

    private s_2(Object value) {
        this.value = value;
    }

    /** Boxes a result value. */
    public static s_2 a(Object value) {
        return new s_2(value);
    }

    /** Makes a result value: the value itself. */
    public static Object b(Object value) {
        return value;
    }

    public static final class a_2 {
    }

    /** The value of a failed result. */
    public static final class b_2 {
        public final Throwable exception;

        b_2(Throwable exception) {
            this.exception = exception;
        }
    }
}
