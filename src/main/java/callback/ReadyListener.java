/*
 * Single-method callback interface whose implementers act when onReady is called with no
 * arguments.
 */
package callback;

public interface ReadyListener {
  void onReady();
}
