/*
 * An empty generic marker interface with no methods to implement.
 */
package app.event;

public interface Tagged<T> {
}
