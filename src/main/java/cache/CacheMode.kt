package cache

/** How a request may use the HTTP response cache (set on [http.HttpClientManager]). */
enum class CacheMode {
    NO_CACHE
}
