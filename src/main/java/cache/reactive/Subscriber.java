/*
 * Receiver of a stream's subscription, items, error and completion signals.
 */
package cache.reactive;

public interface Subscriber<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T item);

    void onSubscribe(Subscription subscription);
}
