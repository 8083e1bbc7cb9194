package clock;

import android.os.SystemClock;

/**
 * A implementation of {@link Clock} that uses Android's {@link SystemClock#elapsedRealtime()}
 * time.
 *
 */
public final class ElapsedRealtimeClock implements Clock {

  @Override
  public long now() {
    // Counts since boot, including deep sleep; changing the wall clock does not shift it.
    return SystemClock.elapsedRealtime();
  }
}
