/*
 * Defines one mode constant, assigned 0 in a static block.
 */
package app.quiz.services;

public final class DefaultAccountOptions extends b3.h_2.a_2 {
    public static final int MODE_DEFAULT;

    static {
        MODE_DEFAULT = 0;
    }
}
