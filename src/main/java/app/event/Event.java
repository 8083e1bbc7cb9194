package app.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Value type: priority and payload are never null, while code may be null.
 */
public abstract class Event<T> {

  public abstract @NonNull Priority getPriority();

  public abstract @Nullable Integer getCode();

  public abstract @NonNull T getPayload();
}
