/*
 * Gathers unrelated helpers on one class and its companion: a JSON callback that stores an
 * exchange rate in preferences, View matrix and reflection helpers, argument checks, little-endian
 * byte I/O with deflate and inflate, colour math from sRGB and L* to XYZ, and coroutine exception
 * plumbing. The instance methods and reflection helpers keep their lookups in mutable companion
 * fields, so each lookup runs once per process and every instance shares the result. The byte
 * helpers build on each other: readUnsignedShort goes through readLittleEndian and then readFully,
 * and writeUnsignedShort goes through writeLittleEndian.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.color

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.WithHint

import callback.ResultCallback

import colorspace.XyzConversions

import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.google.android.gms.internal.ads.zzgve
import com.google.android.gms.internal.measurement.Lllu4e28I11_2
import com.google.android.gms.internal.measurement.iu4e28LI_2
import com.google.android.gms.internal.play_billing.I1IILIIL_2
import com.google.android.gms.internal.play_billing.ill1LI1l_2
import com.google.gson.internal.ObjectConstructor
import com.weldeza.deleted.text.messages.backup.managers.CurrencyManager
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtil

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

import jobstate.JobStates

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.Lu4e281u4e281u4e28I_2
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.lu4e28Li1LL_2

import markers.NamedMarker

import org.json.JSONException
import org.json.JSONObject

import request.DataCallback

/**
 * Each instance is both an object factory and a request callback, so the same object can be handed
 * to a JSON constructor lookup and to a network request.
 */
class ColorUtils() : ObjectConstructor<Any>, DataCallback {
    override fun onFailure() {}
    /**
     * Each call returns a fresh, empty map, so separate callers never share state.
     */
    override fun construct(): Any { return ConcurrentHashMap<Any, Any>() }

    /**
     * Reads a nested response: the exchange_rate value is itself a JSON string, and so is its
     * rates value, so each level is parsed again with JSONObject. Malformed JSON throws
     * JSONException, and a non-numeric HKD value makes toFloat throw NumberFormatException before
     * anything is stored.
     */
    @Throws(JSONException::class)
    override fun onSuccess(data: String) {
        val `object` = JSONObject(data)
        val object1 = JSONObject(`object`.optString("exchange_rate"))
        val object2 = JSONObject(object1.optString("rates"))
        val usdHkdRate = object2.optString("HKD")
        val usdHkdRateFloat = usdHkdRate.toFloat()
        val currencyList = CurrencyManager.currencyList
        // Stores the HKD rate as a float first, then the whole rates object serialized back to
        // text under saveRatesJson, so later readers can look up other currencies.
        PreferenceUtil.getInstance().preferences.edit()
            .putFloat("key_cur_usd_to_hkd", usdHkdRateFloat).apply()
        val usdHkdRateListString = object2.toString()
        PreferenceUtil.getInstance().putString("saveRatesJson", usdHkdRateListString)
    }

    /**
     * Builds the transform from root coordinates into this view's local coordinates. The recursion
     * reaches the topmost View ancestor first, so each ancestor's step is appended before its
     * child's. For each level it adds the parent's scroll, subtracts the view's left and top, then
     * appends the inverse of the view's own matrix. Example: a view at left 10 and top 20 under an
     * unscrolled root maps root point (15, 25) to (5, 5).
     */
    fun accumulateMatrixToRoot(view: View, out: Matrix) {
        val p = view.parent
        if (p is View) {
            val parent = p as View
            this.accumulateMatrixToRoot(parent, out)
            out.postTranslate(parent.scrollX.toFloat(), parent.scrollY.toFloat())
        }
        out.postTranslate(-view.left.toFloat(), -view.top.toFloat())
        val imatrix = view.matrix
        if (!imatrix.isIdentity()) {
            val invn = Matrix()
            // A singular matrix cannot be inverted, and then that view's own transform is simply
            // left out.
            if (imatrix.invert(invn)) {
                out.postConcat(invn)
            }
        }
    }

    /**
     * Builds the reverse of accumulateMatrixToRoot, from local coordinates up to the root. It uses
     * pre-operations, so the deepest view's matrix is applied to a point first and the root's
     * offsets last.
     */
    fun accumulateMatrixFromRoot(view: View, out: Matrix) {
        val p = view.parent
        if (p is View) {
            val parent = p as View
            this.accumulateMatrixFromRoot(parent, out)
            out.preTranslate(-parent.scrollX.toFloat(), -parent.scrollY.toFloat())
        }
        out.preTranslate(view.left.toFloat(), view.top.toFloat())
        val imatrix = view.matrix
        if (!imatrix.isIdentity()) {
            out.preConcat(imatrix)
        }
    }

    /**
     * Writes the given flags into the private mViewFlags field through reflection. The field is
     * looked up once, and the looked-up flag is set even when the lookup fails, so a missing field
     * is never searched for again.
     */
    fun setViewFlagsBits(flags: Int, view: View) {
        if (!viewFlagsLookedUp) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.setAccessible(true)
            } catch (ex: NoSuchFieldException) {
                // The field stays null and later calls do nothing
            }
            viewFlagsLookedUp = true
        }
        if (viewFlagsField != null) {
            try {
                val value = viewFlagsField!!.getInt(view)
                // Clears the two bits with values 4 and 8 and then ORs in flags. Example: a stored
                // value of 13 with flags 8 gives (13 and -13) or 8, which is 1 or 8, so 9.
                viewFlagsField!!.setInt(view, (value and 12.inv()) or flags)
            } catch (ex: IllegalAccessException) {
                // Ignore — field access denied
            }
        }
    }

    /**
     * Calls View's hidden setFrame(int, int, int, int) through reflection, looking up the method
     * only once for the process, like setViewFlagsBits.
     */
    fun setFrameReflective(view: View, left: Int, top: Int, right: Int, bottom: Int): Unit {
        if (!setFrameLookedUp) {
            try {
                val setFrame = View::class.java
                val klsArray = arrayOf(
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE
                )
                setFrameMethod = setFrame.getDeclaredMethod("setFrame", *klsArray)
                setFrameMethod!!.setAccessible(true)
            } catch (ex: NoSuchMethodException) {
                // The method stays null and later calls do nothing
            }
            setFrameLookedUp = true
        }
        if (setFrameMethod != null) {
            try {
                setFrameMethod!!.invoke(view, left, top, right, bottom)
            } catch (ex: IllegalAccessException) {
                // Ignore — method access denied
            } catch (ex: InvocationTargetException) {
                // An exception thrown inside setFrame is rethrown unchecked with its real cause,
                // so callers see the view's own failure and not the reflection wrapper.
                throw RuntimeException(ex.cause)
            }
        }
    }

    /**
     * The lookup flags and the cached Field and Method are plain static fields with no locking,
     * shared by every instance.
     */
    companion object {
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var setFrameLookedUp = false
        @JvmField
        var reflectiveMethod: Method? = null
        @JvmField
        var secondaryReflectiveMethod: Method? = null
        @JvmField
        var reflectiveConstructor: Constructor<*>? = null
        @JvmField
        var viewFlagsLookedUp = false

        /**
         * instance and sentinel are two separate objects, so identity checks against one never
         * match the other.
         */
        @JvmField
        val instance = ColorUtils()

        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }
        @JvmField
        val measurementExtensions = iu4e28LI_2()
        @JvmStatic
        fun wrapContinuation(source: Lu4e281u4e281u4e28I_2): ResultCallback<*> {
            return ResultCallback(source)
        }
        @JvmField
        val measurementHelper = Lllu4e28I11_2()
        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(builder: StringBuilder, value: Any?, valueTransform: ((Any?) -> Any?)?) {
            if (valueTransform != null) {
                builder.append(valueTransform(value) as CharSequence?)
            } else if (value == null || value is CharSequence) {
                builder.append(value as CharSequence?)
            } else if (value is Char) {
                builder.append(value)
            } else {
                builder.append(value.toString() as CharSequence)
            }
        }
        @JvmField
        val playBillingHelper = I1IILIIL_2()
        @JvmField
        val playBillingRegistry = ill1LI1l_2()
        @JvmStatic
        fun checkNextCalled(canRemove: Boolean) {
            u4e28iIu4e28u4e28LLl_2.llI(canRemove, "no calls to next() since the last call to remove()")
        }
        @JvmStatic
        fun checkArgument(errorMessage: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(errorMessage)
            }
        }
        @JvmStatic
        @Throws(IOException::class)
        fun writeUnsignedShort(out: ByteArrayOutputStream, value: Int) {
            writeLittleEndian(out, value.toLong(), 2)
        }
        @JvmStatic
        fun callUndeliveredHandler(
            onUndeliveredElement: (Any?) -> Any?, element: Any?, undelivered: UndeliveredElementException?
        ): UndeliveredElementException? {
            try {
                onUndeliveredElement.invoke(element)
            } catch (ex: Throwable) {
                if (undelivered != null && undelivered.cause !== ex) {
                    undelivered.addSuppressed(ex)
                } else {
                    return UndeliveredElementException(
                        "Exception in undelivered element handler for $element", ex)
                }
            }
            return undelivered
        }
        @JvmField
        val sentinel = ColorUtils()
        @JvmField
        val NULL_TYPE = NamedMarker("NULL", 10)
        @JvmStatic
        fun checkElementsNotNull(referenceArray: Array<Any?>, size: Int) {
            for (i in 0 until size) {
                if (referenceArray[i] == null) {
                    val sb = StringBuilder(20)
                    sb.append("at index ").append(i)
                    throw NullPointerException(sb.toString())
                }
            }
        }
        @JvmStatic
        @Throws(IOException::class)
        fun readUnsignedShort(`in`: InputStream): Int {
            return readLittleEndian(`in`, 2).toInt()
        }
        @JvmStatic
        fun labMidGrayY(): Float {
            val l = 50.0f
            return Math.pow(((l + 16.0) / 116.0).toDouble(), 3.0).toFloat() * 100.0f
        }
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndian(`in`: InputStream, numBytes: Int): Long {
            // Bytes come in least significant first. The mask 0xFF keeps a negative byte from
            // sign-extending. Example: bytes 0x34, 0x12 give 0x1234, which is 4660.
            val bytes = readFully(`in`, numBytes)
            var value: Long = 0
            for (i in 0 until numBytes) {
                value += (bytes[i].toLong() and 0xFF) shl (i * 8)
            }
            return value
        }
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) return min
            if (value > max) return max
            return value
        }
        @JvmStatic
        @Throws(IOException::class)
        fun deflate(bytes: ByteArray): ByteArray {
            // Closing the DeflaterOutputStream in use finishes the stream, so the output holds the
            // full compressed data before toByteArray runs. end() in finally frees the deflater's
            // native memory even when writing fails.
            val deflater = Deflater(Deflater.BEST_SPEED)
            val out = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(out, deflater).use { dos ->
                    dos.write(bytes)
                }
            } finally {
                deflater.end()
            }
            return out.toByteArray()
        }
        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference == null) {
                throw NullPointerException("Argument must not be null")
            }
        }
        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=" + value.toString())
            }
            if (value == null) {
                throw NullPointerException("null value in entry: " + key.toString() + "=null")
            }
        }
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(`in`: InputStream, numBytes: Int): ByteArray {
            val bytes = ByteArray(numBytes)
            var totalBytesRead = 0
            while (totalBytesRead < numBytes) {
                val bytesRead = `in`.read(bytes, totalBytesRead, numBytes - totalBytesRead)
                if (bytesRead < 0) {
                    throw IllegalStateException(
                        java.lang.StringBuilder(24).append("Not enough bytes to read: ")
                            .append(numBytes).toString())
                }
                totalBytesRead += bytesRead
            }
            return bytes
        }
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            for (handler in lu4e28Li1LL_2.IL1Iii) {
                try {
                    handler.handleException(context, exception)
                } catch (processed: ExceptionSuccessfullyProcessed) {
                    return
                } catch (ex: Throwable) {
                    val unexpected = if (exception === ex) {
                        exception
                    } else {
                        val wrapped = RuntimeException(
                            "Exception while trying to handle coroutine exception", ex)
                        wrapped.addSuppressed(exception)
                        wrapped
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, unexpected)
                }
            }
            try {
                exception.addSuppressed(DiagnosticCoroutineContextException(context))
            } catch (_: Throwable) {}
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }
        @JvmStatic
        fun lStarToArgb(lstar: Float): Int {
            if (lstar < 1.0f) return 0xFF000000.toInt()
            if (lstar > 99.0f) return 0xFFFFFFFF.toInt()
            val fy = (lstar + 16.0f) / 116.0f
            // Above L* 8 the cube of fy is used; at 8 or below the linear segment lstar / 903.2963
            // is used instead.
            val yNorm = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cube = fy * fy * fy
            val cubeExceedsEpsilon = cube > 0.008856452f
            val xNorm = if (cubeExceedsEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val zNorm = if (!cubeExceedsEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
            val whitePoint = whitePointD65
            return XyzConversions.argbFromXyz(xNorm * whitePoint[0], yNorm * whitePoint[1], zNorm * whitePoint[2])
        }
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }
        @JvmStatic
        fun escapeBytes(input: zzgve): String {
            val builder = StringBuilder(input.zzd())
            for (i in 0 until input.zzd()) {
                val b = input.zza(i)
                when (b.toInt()) {
                    0x27 -> builder.append("\\'")
                    0x22 -> builder.append("\\\"")
                    0x5C -> builder.append("\\\\")
                    0x07 -> builder.append("\\a")
                    0x08 -> builder.append("\\b")
                    0x0C -> builder.append("\\f")
                    0x0A -> builder.append("\\n")
                    0x0D -> builder.append("\\r")
                    0x09 -> builder.append("\\t")
                    0x0B -> builder.append("\\v")
                    else -> if (b >= 0x20 && b <= 0x7E) {
                        // b is signed in JVM Kotlin: use b.toInt() as Char to get the ASCII scalar.
                        builder.append(b.toInt().toChar())
                    } else {
                        builder.append('\\')
                        // The byte is sign-extended by toInt, so the masks keep only the low 8
                        // bits. Example: byte -1 gives digits 3, 7, 7, which is "\377", and byte 1
                        // gives "\001".
                        builder.append((48 + (b.toInt() ushr 6 and 3)).toChar())
                        builder.append((48 + (b.toInt() ushr 3 and 7)).toChar())
                        builder.append((48 + (b.toInt() and 7)).toChar())
                    }
                }
            }
            return builder.toString()
        }
        @JvmStatic
        fun checkNotNullWithMessage(reference: Any?, errorMessage: String) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }
        @JvmStatic
        @Throws(IOException::class)
        fun inflateStream(
            `in`: FileInputStream,
            expectedBytesCompressed: Int, expectedBytesUncompressed: Int
        ): ByteArray {
            val inflater = Inflater()
            try {
                val out = ByteArray(expectedBytesUncompressed)
                var totalBytesRead = 0
                var totalBytesStored = 0
                val buffer = ByteArray(2048)
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < expectedBytesCompressed) {
                    val bytesRead = `in`.read(buffer)
                    if (bytesRead < 0) {
                        throw IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $expectedBytesCompressed bytes")
                    }
                    inflater.setInput(buffer, 0, bytesRead)
                    try {
                        totalBytesStored += inflater.inflate(
                            out, totalBytesStored, expectedBytesUncompressed - totalBytesStored)
                        totalBytesRead += bytesRead
                    } catch (e: DataFormatException) {
                        throw IllegalStateException(e.message)
                    }
                }
                if (totalBytesRead != expectedBytesCompressed) {
                    throw IllegalStateException(
                        "Didn\'t read enough bytes during decompression. expected=$expectedBytesCompressed actual=$totalBytesRead")
                }
                if (!inflater.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
                return out
            } finally {
                inflater.end()
            }
        }
        /**
         * Standard CAT02 chromatic adaptation matrix; cat02InverseMatrix holds its inverse.
         */
        @JvmField
        val cat02Matrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )
        @JvmField
        val cat02InverseMatrix = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )
        /**
         * XYZ of the white point, scaled so that Y is 100.
         */
        @JvmField
        val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)
        @JvmStatic
        fun <E> lastIndex(elements: List<E>): Int {
            return elements.size - 1
        }
        /**
         * Each row gives X, Y or Z from linear RGB percentages. The middle row sums to 1.0, so
         * white at 100, 100, 100 gives Y of 100.
         */
        @JvmField
        val srgbToXyzMatrix = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.21260000f, 0.71520000f, 0.07220000f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.95034480f)
        )
        @JvmStatic
        fun srgbToLinearPercent(c: Int): Float {
            val vNorm = c / 255.0f
            val v = if (vNorm <= 0.04045f) vNorm / 12.92f
                    else Math.pow(((vNorm + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            return v * 100.0f
        }
        @JvmStatic
        @Throws(Throwable::class)
        fun undispatchedResult(
            coroutine: kotlinx.coroutines.internal.iIi1_2,
            receiver: kotlinx.coroutines.internal.iIi1_2,
            block: (Any?, Any?) -> Any?
        ): Any? {
            var result: Any?
            try {
                result = block.invoke(receiver, coroutine)
            } catch (ex: Throwable) {
                result = kotlinx.coroutines.LlLI1_2(false, ex)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.llI(result)
                // Results still waiting for completion come back as suspended
                if (state !== JobStates.PENDING_STATE) {
                    if (state is kotlinx.coroutines.LlLI1_2) {
                        throw state.IL1Iii
                    }
                    outcome = JobStates.unboxState(state)
                }
            }
            return outcome
        }
        @JvmStatic
        fun listOf(vararg elements: Any?): List<Any?> {
            return if (elements.size > 0) elements.asList() else emptyList()
        }
        @JvmStatic
        fun emptyList(): List<Any?> {
            return kotlin.collections.emptyList()
        }
        @JvmStatic
        fun singletonList2(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }
        @JvmStatic
        fun checkArgumentWithMessage(condition: Boolean, errorMessage: String) {
            if (!condition) {
                throw IllegalArgumentException(errorMessage)
            }
        }
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(out: ByteArrayOutputStream, value: Long, numBytes: Int) {
            // Writes the low numBytes bytes of value, least significant first, and drops any
            // higher bytes. Example: 4660 with 2 bytes writes 0x34, 0x12.
            val bytes = ByteArray(numBytes)
            for (i in 0 until numBytes) {
                bytes[i] = (value shr (i * 8) and 0xFF).toByte()
            }
            out.write(bytes)
        }
        @JvmStatic
        fun checkNotNegative(value: Int, errorMessage: String) {
            if (value < 0) {
                throw IllegalArgumentException("$errorMessage cannot be negative but was: $value")
            }
        }
        @JvmStatic
        fun interleave(first: String, second: String): String {
            val len1 = first.length
            val len2 = second.length
            val diff = len1 - len2
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (i in 0 until first.length) {
                builder.append(first[i])
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }
        @JvmStatic
        fun setHintFromParent(view: View, editorInfo: EditorInfo, ic: InputConnection?) {
            if (ic != null && editorInfo.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    if (parent is WithHint) {
                        val p = parent as WithHint
                        editorInfo.hintText = p.hint
                        return
                    }
                    parent = parent.parent
                }
            }
        }
        @JvmStatic
        fun isNotUtf8Continuation(b: Byte): Boolean { return b > -65 }
    }
}
