/*
 * Deprecated interface combining onFinished and release without adding methods of its own.
 */
package legacy;

@Deprecated
public interface LegacyCompositeListener extends LegacyCallback, LegacyCloseable {}
