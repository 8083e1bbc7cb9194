/*
 * An immutable Event that rejects a null payload or priority at construction and keeps code fixed
 * at null. Equality, hashing and the text form combine all three values.
 */
package app.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EventValue<T> extends Event<T> {

  @NonNull
  public final T payload;

  @NonNull
  public final Priority priority;
  /**
   * Because this field is final and set to null, getCode always returns null for this class.
   */
  @Nullable
  public final Integer code = null;

  public EventValue(@NonNull T payload, @NonNull Priority priority) {
    // Each check runs before its field is assigned, and the payload is checked first, so passing
    // both as null reports the payload.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  public final @NonNull Priority getPriority() {
    return priority;
  }

  @Override
  public final @Nullable Integer getCode() {
    return code;
  }

  @Override
  public final @NonNull T getPayload() {
    return payload;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (o != this) {
      // This accepts any Event subtype and compares through its getters. Since code is always null
      // here, a match needs other.getCode() to be null and the payload and priority to be equal.
      if (o instanceof Event) {
        Event other = (Event) o;
        Integer code = this.code;
        if (code != null) {
          if (code.equals(other.getCode())) {
            if (this.payload.equals(other.getPayload())) {
              if (this.priority.equals(other.getPriority())) {
                return result;
              }
            }
          }
        } else if (other.getCode() == null) {
          if (this.payload.equals(other.getPayload())) {
            if (this.priority.equals(other.getPriority())) {
              return result;
            }
          }
        }
      }

      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int codeHash = 0;
    Integer code = this.code;
    if (code != null) {
      codeHash = code.hashCode();
    }

    // With code null, codeHash is 0, so the result is ((0 ^ 1000003) * 1000003 ^ payloadHash) *
    // 1000003 ^ priorityHash, with int overflow wrapping.
    return ((codeHash ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003
        ^ this.priority.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Event{code=");
    builder.append(this.code);
    builder.append(", payload=");
    builder.append(this.payload);
    builder.append(", priority=");
    builder.append(this.priority);
    builder.append("}");
    return builder.toString();
  }
}
