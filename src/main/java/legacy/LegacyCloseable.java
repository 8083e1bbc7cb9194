/*
 * Deprecated interface declaring release as its only method, taking no arguments.
 */
package legacy;

@Deprecated
public interface LegacyCloseable {
	void release();
}
