/*
 * Abstract class that implements LegacyCallback without defining onFinished, so concrete
 * subclasses must.
 */
package legacy;

public abstract class LegacyBase implements LegacyCallback {

}
