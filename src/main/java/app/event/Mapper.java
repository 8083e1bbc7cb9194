/*
 * A single-method function that maps a T argument to a U result.
 */
package app.event;

public interface Mapper<T, U> {
  U apply(T callback);
}
