/*
 * Logs each exchange through the HttpLog logger at the level set by setLogLevel. NONE passes calls
 * through unlogged. BASIC logs the request line and the response code with elapsed time. BODY adds
 * all headers and both bodies.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

/** Logs each HTTP exchange to java.util.logging, as much as the print level asks for. */
class HttpLogInterceptor : Interceptor {

    enum class PrintLevel { NONE, BASIC, BODY }

    private var printLevel = PrintLevel.NONE
    private var logLevel: Level = Level.INFO
    private val logger = Logger.getLogger("HttpLog")

    fun setPrintLevel(level: PrintLevel) {
        printLevel = level
    }

    fun setLogLevel(level: Level) {
        logLevel = level
    }

    private fun log(message: String) = logger.log(logLevel, message)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (printLevel == PrintLevel.NONE) return chain.proceed(request)
        // NONE has already returned, so this is true only for BODY, and BASIC skips headers.
        val withHeaders = printLevel != PrintLevel.BASIC
        log("--> ${request.method} ${request.url}")
        if (withHeaders) request.headers.forEach { (name, value) -> log("$name: $value") }
        val body = request.body
        if (printLevel == PrintLevel.BODY && body != null) {
            val buffer = Buffer()
            body.writeTo(buffer)
            log(buffer.readUtf8())
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // toMillis truncates: a wait of 1,999,999 ns is logged as 1ms.
        val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        log("<-- ${response.code} ${response.request.url} (${ms}ms)")
        if (withHeaders) response.headers.forEach { (name, value) -> log("$name: $value") }
        // peekBody copies at most 1 MiB without consuming the body, so the caller still reads all
        // of it; a longer body is cut short in the log.
        if (printLevel == PrintLevel.BODY) log(response.peekBody(1024L * 1024).string())
        return response
    }
}
