package clock;

import java.util.function.Supplier;

/**
 * Factory for {@link WallClock}.
 *
 */
public final class WallClockSupplier implements Supplier<Object> {

  @Override
  public final Object get() {
    // Returns a fresh WallClock on every call rather than a shared instance.
    return new WallClock();
  }

  /** Singleton helper for {@link WallClockSupplier}. This ensures lazy loading. */
  public static final class WallClockHolder {
    public static final WallClockSupplier instance = new WallClockSupplier();
  }
}
