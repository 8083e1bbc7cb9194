package clock;

import java.util.function.Supplier;

/**
 * Factory for {@link ElapsedRealtimeClock}.
 *
 */
public final class ElapsedClockSupplier implements Supplier<Object> {

  @Override
  public final Object get() {
    // Each call builds a new clock, so callers never share one instance.
    return new ElapsedRealtimeClock();
  }

  /** Singleton helper for {@link ElapsedClockSupplier}. This ensures lazy loading. */
  public static final class ElapsedClockHolder {
    public static final ElapsedClockSupplier instance = new ElapsedClockSupplier();
  }
}
