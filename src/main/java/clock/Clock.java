package clock;

/**
 * A source of the current time in milliseconds.
 *
 */
public interface Clock {

  /**
   * Returns the current time of this clock in milliseconds.
   */
  long now();
}
