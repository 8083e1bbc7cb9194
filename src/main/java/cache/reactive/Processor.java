/*
 * Combines Subscriber and Publisher: consumes T items and publishes R items.
 */
package cache.reactive;

public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {
}
