/*
 * A single-method interface whose onError receives a non-null Exception.
 */
package app.event;

import androidx.annotation.NonNull;

public interface ErrorCallback {

  void onError(@NonNull Exception error);
}
