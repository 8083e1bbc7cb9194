/*
 * Abstract base joining LegacyBase's onFinished with LegacyCloseable's release, leaving both for
 * subclasses.
 */
package legacy;

public abstract class LegacyAbstractListener extends LegacyBase implements LegacyCloseable {}
