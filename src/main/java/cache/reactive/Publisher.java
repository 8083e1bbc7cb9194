/*
 * Source accepting any Subscriber able to consume T, including supertype subscribers.
 */
package cache.reactive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
