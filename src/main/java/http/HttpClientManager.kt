package http

import android.app.Application
import cache.CacheMode
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/**
 * Holds the app's one OkHttp client, set up by MyApp at start: init(app), setOkHttpClient(client),
 * setCacheMode(mode), prepare(), start().
 */
class HttpClientManager private constructor() {

    var application: Application? = null
        private set
    var okHttpClient: OkHttpClient = OkHttpClient()
        private set
    var cacheMode: CacheMode = CacheMode.NO_CACHE
        private set

    fun init(app: Application): HttpClientManager = apply { application = app }

    fun setOkHttpClient(client: OkHttpClient): HttpClientManager = apply { okHttpClient = client }

    fun setCacheMode(mode: CacheMode): HttpClientManager = apply { cacheMode = mode }

    /** Gives the client a disk cache under the app's cache dir unless the mode is NO_CACHE. */
    fun prepare(): HttpClientManager = apply {
        val app = application ?: throw IllegalStateException("init(app) must come first")
        if (cacheMode != CacheMode.NO_CACHE && okHttpClient.cache == null) {
            okHttpClient = okHttpClient.newBuilder()
                .cache(Cache(File(app.cacheDir, "http"), 10L * 1024 * 1024)).build()
        }
    }

    fun start(): HttpClientManager = this

    companion object {
        private val shared by lazy { HttpClientManager() }

        @JvmStatic
        fun getInstance(): HttpClientManager = shared
    }
}
