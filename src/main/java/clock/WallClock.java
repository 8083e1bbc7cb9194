package clock;

/**
 * Default implementation of {@link Clock} which returns the current value of the real-time clock.
 *
 */
public final class WallClock implements Clock {

  @Override
  public long now() {
    // May jump when the system time is changed, so it is not monotonic.
    return System.currentTimeMillis();
  }
}
