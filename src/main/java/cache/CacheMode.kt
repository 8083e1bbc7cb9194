package cache

/** How a request may use the HTTP response cache (set on [http.HttpClientManager]). */
enum class CacheMode {
    DEFAULT,
    NO_CACHE,
    REQUEST_FAILED_READ_CACHE,
    IF_NONE_CACHE_REQUEST,
    FIRST_CACHE_THEN_REQUEST
}
