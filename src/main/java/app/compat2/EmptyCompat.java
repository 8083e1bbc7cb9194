/*
 * Declares an empty final class that holds no state and does nothing.
 */
package app.compat2;

public final class EmptyCompat {}
