/*
 * Stand-in for the Kotlin runtime's function of one argument, under the app's shrunk name, which
 * no registry serves.
 */
package z2;

public interface l_2<P, R> {
    R invoke(P p);
}
