/*
 * Stand-in for the Kotlin runtime's result boxing, under the app's shrunk name: Java can't call
 * kotlin.Result's box-impl and constructor-impl by name.
 */
package o2;

public final class s_2 {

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
}
