/*
 * Deprecated interface with one hook, onFinished, which takes no arguments and returns nothing.
 */
package legacy;

@Deprecated
public interface LegacyCallback {
	void onFinished();
}
