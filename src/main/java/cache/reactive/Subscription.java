/*
 * Subscriber's handle for requesting n more items or cancelling.
 */
package cache.reactive;

public interface Subscription {
    void cancel();

    void request(long n);
}
