/*
 * Acts as one of several helpers, chosen by the mode in I1I and by what the chosen constructor
 * puts in the two untyped slots Ilil and I丨L. Depending on those values it builds Base64 text,
 * forwards custom-event banner callbacks to a mediation listener, supplies a context binding or a
 * cache directory, handles mediation load results, reacts to future results, seeks in an MPEG
 * program stream, or reads transport-stream program association entries. Every method casts the
 * slots to the types it needs, so a method only works on an instance built with matching slot
 * contents; any other combination ends in a failed cast. Some methods reassign or clear the slots,
 * so their contents can change after construction.
 */
package androidx.room

import android.content.Context
import android.os.RemoteException
import android.util.Base64
import android.util.Base64OutputStream
import android.view.View

import binding.BindingConfig
import binding.ContextBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerListener
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.android.gms.internal.ads.III_2
import com.google.android.gms.internal.ads.IL11Lu4e28_2
import com.google.android.gms.internal.ads.L1li1_2
import com.google.android.gms.internal.ads.lLIL1_2
import com.google.android.gms.internal.ads.zzabo
import com.google.android.gms.internal.ads.zzabp
import com.google.android.gms.internal.ads.zzabu
import com.google.android.gms.internal.ads.zzacf
import com.google.android.gms.internal.ads.zzach
import com.google.android.gms.internal.ads.zzakx
import com.google.android.gms.internal.ads.zzaky
import com.google.android.gms.internal.ads.zzalg
import com.google.android.gms.internal.ads.zzalk
import com.google.android.gms.internal.ads.zzanv
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzbkd
import com.google.android.gms.internal.ads.zzbpx
import com.google.android.gms.internal.ads.zzbqt
import com.google.android.gms.internal.ads.zzbrd
import com.google.android.gms.internal.ads.zzcbn
import com.google.android.gms.internal.ads.zzcca
import com.google.android.gms.internal.ads.zzcgv
import com.google.android.gms.internal.ads.zzcqa
import com.google.android.gms.internal.ads.zzctz
import com.google.android.gms.internal.ads.zzcua
import com.google.android.gms.internal.ads.zzcub
import com.google.android.gms.internal.ads.zzcuc
import com.google.android.gms.internal.ads.zzcud
import com.google.android.gms.internal.ads.zzcug
import com.google.android.gms.internal.ads.zzdkf
import com.google.android.gms.internal.ads.zzfi
import com.google.android.gms.internal.ads.zzfj
import com.google.android.gms.internal.ads.zzfjw
import com.google.android.gms.internal.ads.zzfkh
import com.google.android.gms.internal.ads.zzfq
import com.google.android.gms.internal.ads.zzfs
import com.google.android.gms.internal.ads.zzgax
import com.google.android.gms.internal.ads.zzgbb
import com.google.android.gms.internal.measurement.zzap
import com.google.android.gms.internal.measurement.zzg
import factory.Factory
import holder.HeldObject
import provider.Provider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * I1I picks the branch taken in toString, zza(Throwable) and zzb(Any?); zza_3, toString and ILil
 * write to Ilil and I丨L after construction.
 */
class ILL_2(
    @JvmField val I1I: Int,

    @JvmField var Ilil: Any?,

    @JvmField var I丨L: Any?
) : Factory, CustomEventBannerListener, zzabp, zzakx, zzanv, MediationAdLoadCallback<Any?, Any?>,
    zzgax<Any?>, com.google.android.gms.internal.measurement.Iu4e28iL_2 {

    /**
     * For mode 8, closes both streams and returns the Base64 text written so far.
     */
    override fun toString(): String = when(I1I) {
        // Base64OutputStream writes its last partial group only when it is closed, so it must be
        // closed before the byte buffer is read below.
        8 -> {
            try {
                (Ilil as Base64OutputStream).close()
            } catch (e: IOException) {
                // A failed close is only logged, and the buffer is still read below.
                zzcbn.zzh("HashManager: Unable to convert to Base64.", e)
            }
            // Base64 output is ASCII, so converting the bytes with the default charset yields the
            // encoded text as written.
            try {
                (I丨L as ByteArrayOutputStream).close()
                (I丨L as ByteArrayOutputStream).toString()
            } catch (e: IOException) {
                // If the buffer cannot be closed, the result is an empty string.
                zzcbn.zzh("HashManager: Unable to convert to Base64.", e)
                ""
            } finally {
                // Both slots are cleared whether or not an error occurred, so in mode 8 toString
                // can be called only once; a later call fails on the null cast.
                I丨L = null
                Ilil = null
            }
        }
        else -> super.toString()
    }

    /**
     * Gets a new zzg from the one in I丨L through zza(), calls zze on it with the String key in
     * Ilil and the given value, and returns that new object.
     */
    override fun IL1Iii(value: zzap): zzg =
        (I丨L as zzg).zza().apply {
            zze(this@ILL_2.Ilil as String, value)
        }

    // Hands out the held object and clears both slots.
    @Synchronized
    fun ILil(): HeldObject? =
        (I丨L as HeldObject?)?.let {
            // The slots are cleared inside the synchronized block, so among concurrent callers
            // only one gets the held object; every later call returns null.
            I丨L = null
            Ilil = null
            it
        }

    /**
     * Each banner callback logs first and then forwards to the MediationBannerListener in Ilil,
     * with the CustomEventAdapter in I丨L as the source.
     */
    override fun onAdClicked() {
        zzcbn.zze("Custom event adapter called onAdClicked.")
        (Ilil as MediationBannerListener).onAdClicked(I丨L as CustomEventAdapter)
    }

    override fun onAdClosed() {
        zzcbn.zze("Custom event adapter called onAdClosed.")
        (Ilil as MediationBannerListener).onAdClosed(I丨L as CustomEventAdapter)
    }

    override fun onAdFailedToLoad(i: Int) {
        zzcbn.zze("Custom event adapter called onAdFailedToLoad.")
        (Ilil as MediationBannerListener).onAdFailedToLoad(I丨L as CustomEventAdapter, i)
    }

    override fun onAdLeftApplication() {
        zzcbn.zze("Custom event adapter called onAdLeftApplication.")
        (Ilil as MediationBannerListener).onAdLeftApplication(I丨L as CustomEventAdapter)
    }

    /**
     * The view is stored on the adapter before onAdLoaded is forwarded, so the listener can read
     * it from the adapter during the callback.
     */
    override fun onAdLoaded(view: View) {
        zzcbn.zze("Custom event adapter called onAdLoaded.")
        (I丨L as CustomEventAdapter).IL1Iii = view
        (Ilil as MediationBannerListener).onAdLoaded(I丨L as CustomEventAdapter)
    }

    override fun onAdOpened() {
        zzcbn.zze("Custom event adapter called onAdOpened.")
        (Ilil as MediationBannerListener).onAdOpened(I丨L as CustomEventAdapter)
    }

    override fun onAdFailedToLoad(adError: AdError) {
        zzcbn.zze("Custom event adapter called onAdFailedToLoad.")
        (Ilil as MediationBannerListener).onAdFailedToLoad(I丨L as CustomEventAdapter, adError)
    }

    /**
     * Each call builds a new ContextBinding; the provider in I丨L must yield a Context and the
     * provider in Ilil a BindingConfig.
     */
    override fun get(): Any =
        ContextBinding(
            (I丨L as Provider<*>).get() as Context,
            (Ilil as Provider<*>).get() as BindingConfig
        )

    /**
     * The File is created on the first call under the cache directory of the Context in Ilil, then
     * kept in I丨L, so later calls return the same object; no directory is created on disk.
     */
    override fun zza_3(): File {
        I丨L = I丨L as File? ?: File((Ilil as Context).cacheDir, "volley")
        return I丨L as File
    }

    /**
     * Passes the error from adError.zza() to the zzbrd in I丨L; a RemoteException from that call is
     * logged and swallowed.
     */
    override fun onFailure(adError: AdError) {
        try {
            (I丨L as zzbrd).zzf(adError.zza())
        } catch (e: RemoteException) {
            zzcbn.zzh("", e)
        }
    }

    override fun onSuccess(o: Any?): Any? {
        // A null ad is handled as a load failure: the zzbrd is told and null is returned instead
        // of a wrapper.
        val ad = o as MediationInterscrollerAd?

        if (ad == null) {
            zzcbn.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            try {
                (I丨L as zzbrd).zze("Adapter returned null.")
            } catch (e: RemoteException) {
                zzcbn.zzh("", e)
            }

            return null
        }

        // A non-null ad is passed to the zzbrd wrapped in zzbqt; the result wraps the zzbpx in
        // Ilil even if this notification threw.
        try {
            (I丨L as zzbrd).zzh(zzbqt(ad))
        } catch (e: RemoteException) {
            zzcbn.zzh("", e)
        }

        return III_2(Ilil as zzbpx)
    }

    /**
     * Finds the pack near target time l in a window read ahead from the current input position
     * into the zzfj buffer in Ilil. Pack timestamps are converted by the zzfq in I丨L. The first
     * one past l ends the search at the previous timestamped pack, or gives zzd if none was seen;
     * one within 100000 below l ends it at the current offset.
     */
    override fun zza(input: zzacf, l: Long) : zzabo {
        val position = input.zzf()
        // The window is zzd() minus the position, capped at 20000 bytes; for example, zzd()=12000
        // and position=5000 give 7000.
        val length = kotlin.math.min(20000L, input.zzd() - position).toInt()

        (Ilil as zzfj).zzD(length)
        (input as zzabu).zzm((Ilil as zzfj).zzI(), 0, length, false)

        // lastPackEnd and timePosition are offsets into the buffer; position is added to them to
        // get input offsets.
        var lastPackEnd = -1
        var timeUs = TIME_UNSET
        var timePosition = -1

        // Comparing a start code needs four bytes; bytes that don't start a pack are skipped one
        // at a time.
        while ((Ilil as zzfj).zza() >= 4) {
            if (L1li1_2.IL1Iii((Ilil as zzfj).zzc(), (Ilil as zzfj).zzI()) != PACK_START_CODE) {
                (Ilil as zzfj).zzH(1)
                continue
            }

            (Ilil as zzfj).zzH(4)

            // A pack without a timestamp still has its contents skipped below, so the scan moves
            // past it.
            val timestamp = IL11Lu4e28_2.IL1Iii(Ilil as zzfj)
            if (timestamp != TIME_UNSET) {
                val adjusted = (I丨L as zzfq).zzb(timestamp)

                // Example with l=1000000: if the first timestamp is 1200000, zzd(1200000,
                // position) is returned; if an earlier pack had 800000, the result points at that
                // pack's offset instead.
                if (adjusted > l) {
                    if (timeUs == TIME_UNSET) {
                        return zzabo.zzd(adjusted, position)
                    }
                    return zzabo.zze(position + timePosition)
                }
                // Being within 100000 below the target is close enough: with l=1000000, a pack at
                // 950000 stops the search at the current offset.
                if (100000 + adjusted > l) {
                    return zzabo.zze(position + (Ilil as zzfj).zzc())
                }
                timePosition = (Ilil as zzfj).zzc()
                timeUs = adjusted
            }

            // The block skips the rest of this pack: its header, an optional system header and the
            // PES packets that follow. Whenever the buffer runs short, the position jumps to
            // limit, the end of the data.
            val limit = (Ilil as zzfj).zzd()
            run pes@{
                if ((Ilil as zzfj).zza() < 10) {
                    (Ilil as zzfj).zzG(limit)
                    return@pes
                }

                (Ilil as zzfj).zzH(9)

                // Only the low three bits are kept, so at most 7 bytes are skipped next.
                val pesHeaderDataLength = (Ilil as zzfj).zzl() and 0x07

                // Skip pesHeaderDataLength bytes
                if ((Ilil as zzfj).zza() < pesHeaderDataLength) {
                    (Ilil as zzfj).zzG(limit)
                    return@pes
                }

                (Ilil as zzfj).zzH(pesHeaderDataLength)

                if ((Ilil as zzfj).zza() < 4) {
                    (Ilil as zzfj).zzG(limit)
                    return@pes
                }

                // A system header is skipped as a whole, using the length that zzp() reads.
                if (L1li1_2.IL1Iii((Ilil as zzfj).zzc(), (Ilil as zzfj).zzI()) == SYSTEM_HEADER_START_CODE) {
                    (Ilil as zzfj).zzH(4)
                    val payLen = (Ilil as zzfj).zzp()
                    if ((Ilil as zzfj).zza() < payLen) {
                        (Ilil as zzfj).zzG(limit)
                        return@pes
                    }

                    (Ilil as zzfj).zzH(payLen)
                }

                while ((Ilil as zzfj).zza() >= 4) {
                    val startCodePrefix = L1li1_2.IL1Iii((Ilil as zzfj).zzc(), (Ilil as zzfj).zzI())

                    if (startCodePrefix == PACK_START_CODE || startCodePrefix == MPEG_PROGRAM_END_CODE) {
                        // Next pack or end of the program stream.
                        break
                    }
                    // A PES packet starts with the three-byte 0x000001 prefix; the shift drops the
                    // fourth byte so only the prefix is compared.
                    if (startCodePrefix ushr 8 != PES_START_CODE_PREFIX) {
                        // No further PES packet here.
                        break
                    }
                    (Ilil as zzfj).zzH(4)
                    if ((Ilil as zzfj).zza() < 2) {
                        (Ilil as zzfj).zzG(limit)
                        break
                    }
                    // Each PES packet is skipped by its length field, clamped to the buffer end so
                    // that a packet cut off by the window never moves the position past the data.
                    val packetLength = (Ilil as zzfj).zzp()
                    (Ilil as zzfj).zzG(kotlin.math.min((Ilil as zzfj).zzd(), (Ilil as zzfj).zzc() + packetLength))
                }
            }

            // Position after the last pack that was read.
            lastPackEnd = (Ilil as zzfj).zzc()
        }

        // If a timestamp was seen but none reached the target, the result carries the last
        // timestamp and the input offset after the last pack read; with no timestamp at all,
        // zzabo.zza is returned.
        return if (timeUs != TIME_UNSET) {
            zzabo.zzf(timeUs, position + lastPackEnd)
        } else {
            zzabo.zza
        }
    }

    override fun zzb(adjuster: zzfq, output: zzach, idGenerator: zzalk) {

    }

    /**
     * Points the buffer in Ilil at zzfs.zzf with length 0, dropping the bytes from the last
     * search.
     */
    override fun zzb() {

        (Ilil as zzfj).zzE(zzfs.zzf, 0)
    }

    /**
     * Wraps the message in an AdError with code 0 and uses the AdError overload.
     */
    override fun onFailure(adError: String) {
        onFailure(AdError(0, adError, "undefined"))
    }

    /**
     * Failure side of the future callback. Mode 13 ignores the error, and every mode other than 10
     * to 13 goes to the zzfjw branch.
     */
    override fun zza(e: Throwable) {
        when(I1I) {
            13 -> {}
            // Mode 12 reports the throwable only when the zzfa flag read through zzba is true.
            12 -> e.let {
                val flag = zzbdc.zzfa
                if (zzba.zzc().zza(flag) as Boolean) {
                    zzt.zzo().zzv(it, "omid native display exp")
                }
            }
            // Mode 11 passes the failure to the wrapped zzgax first, then schedules a zzcua for
            // the zzcug on the zzcca.zze executor.
            11 -> {
                (I丨L as zzgax<*>).zza(e)
                (Ilil as zzcug).let {
                    zzcca.zze.execute(
                        zzcua(it)
                    )
                }
            }
            // Mode 10 sends the same report as on success, but with null in place of the response;
            // the String in I丨L is the fourth argument.
            10 -> (Ilil as zzcqa).run {
                丨il.zza(
                    L丨1丨1丨I.zzd(
                        iI丨LLL1,
                        I丨iL,
                        false,
                        this@ILL_2.I丨L as String,
                        null,
                        I丨iL.zzd
                    )
                )
            }
            else -> (Ilil as zzfjw).run {
                // Other modes record the throwable and false on the zzfjw before passing it to the
                // zzfkh in I丨L, so the zzfkh receives the updated object.
                zzg(e)
                zzf(false)
                (this@ILL_2.I丨L as zzfkh).zza(this)

            }
        }
    }

    /**
     * Success side. Mode 13 calls zzau on the zzcgv response with the String and zzbkd from the
     * slots, and modes other than 10 to 13 do nothing.
     */
    override fun zzb(resp: Any?) {
        when(I1I) {
            13 -> (resp as zzcgv).zzau(I丨L as String, Ilil as zzbkd)
            // Mode 12 stores the response in the zzdkf, then completes that object's pending
            // future with the result of zzf for the String in I丨L.
            12 -> (Ilil as zzdkf).run {
                L丨1丨1丨I.zzT(resp as zzcgv)
                (this@ILL_2.Ilil as zzdkf).let {
                val future = it.L丨1丨1丨I.zzp()
                val result = it.zzf(this@ILL_2.I丨L as String, true)

                // If zzf gives null, the future is cancelled without interrupting; if zzp() gave
                // no future, nothing more happens.
                future?.let { concurrentFuture ->
                    result?.let(concurrentFuture::zzc) ?: concurrentFuture.cancel(
                        false
                    )
                }}
            }
            11 -> {
                val futures = (resp as zzctz).zza
                // A null or empty list skips the chain and only queues a zzcub for the wrapped
                // zzgax on the zzcug's executor.
                if (futures != null && !futures.isEmpty()) {
                    // Starts from a completed null future. Each list entry wraps the chain so far
                    // in a Throwable handler built from zzcuc, then adds a zzcud step for that
                    // entry, all on the zzcug's executor, so the entries are linked in list order.
                    var future = zzgbb.zzh(null as Any?)

                    (Ilil as zzcug).let { zzcug ->
                        for (next in futures as List<com.google.common.util.concurrent.iIu4e28LLL1_2>) {
                            future = zzgbb.zzn(
                                zzgbb.zzf(
                                    future, Throwable::class.java,
                                    zzcuc(I丨L as zzgax<*>),
                                    zzcug.IL1Iii
                                ),
                                zzcud(
                                    zzcug, I丨L as zzgax<*>,
                                    next
                                ),
                                zzcug.IL1Iii
                            )
                        }
                        // A final callback over the zzcug and the zzgax is attached to the end of
                        // the chain.
                        zzgbb.zzr(
                            future,
                            com.google.android.gms.common.api.internal.Iu4e28L_2(3, zzcug, I丨L as zzgax<*>),
                            zzcug.IL1Iii
                        )
                    }
                } else {
                    (Ilil as zzcug).IL1Iii.execute(
                        zzcub((I丨L as zzgax<*>))
                    )
                }
            }
            // Mode 10 reports the response, which must be a String here.
            10 -> (Ilil as zzcqa).run {
                丨il.zza(L丨1丨1丨I.zzd(
                    iI丨LLL1,
                    I丨iL,
                    false,
                    this@ILL_2.I丨L as String,
                    resp as String,
                    I丨iL.zzd
                ))
            }
            else -> {}
        }
    }

    /**
     * Reads one program association section and registers a zzaky reader in the zzalg's Ilil map
     * for each new program PID.
     */
    override fun zza(data: zzfj) {
        // Only table id 0 is handled; any other section is ignored.
        if (data.zzl() == PAT_TID) {
            // The second byte must have its top bit set, or nothing is read. After the loop, the
            // entry at TS_PAT_TID is removed from the map.
            if (data.zzl() and 128 != 0) {
                data.zzH(6)
                // Each entry takes 4 bytes; for example, 14 bytes left gives 3 entries, and the
                // last 2 bytes are not read by this loop.
                val count = data.zza() / 4
                for (index in 0 until count) {

                    // The entry is loaded into the 4-byte bit reader in I丨L: 16 bits of program
                    // number, 3 bits skipped, then 13 bits.
                    data.zzB(I丨L as zzfi, 4)
                    val number = (I丨L as zzfi).zzd(16)

                    (I丨L as zzfi).zzl(3)

                    // For program number 0 the 13 bits are skipped and no reader is added.
                    if (number == 0) {
                        (I丨L as zzfi).zzl(13)
                    } else {
                        val id = (I丨L as zzfi).zzd(13)
                        // A PID that is already in the map keeps its reader, so a repeated section
                        // neither adds it again nor raises ILL.
                        if ((Ilil as zzalg).Ilil.get(id) == null) {
                            with(Ilil as zzalg) {
                                Ilil.put(
                                    id,
                                    zzaky(
                                        lLIL1_2(this, id)
                                    )
                                )
                                ILL++
                            }
                        }
                    }

                }
                (Ilil as zzalg).Ilil.remove(TS_PAT_TID)
            }
        }
    }

    /**
     * first goes to I丨L and second to Ilil.
     */
    constructor(mode: Int, first: Any?, second: Any?, marker: Int) : this(
        I1I = mode,
        Ilil = second,
        I丨L = first
    )

    /**
     * Mode 7: the Context that zza_3 needs goes in Ilil, and I丨L starts empty until zza_3 fills
     * it.
     */
    constructor(context: Context) : this(
        I1I = 7,
        Ilil = context,
        I丨L = null
    )

    /**
     * Mode 6, for the section reader: a 4-byte bit reader matches the four bytes read per entry in
     * zza(zzfj).
     */
    constructor(zzalg: zzalg) : this(
        I1I = 6,
        Ilil = zzalg,
        I丨L = zzfi(ByteArray(4), 4)
    )

    /**
     * Mode 5, for the seek helper: a fresh buffer goes in Ilil and the timestamp adjuster in I丨L.
     */
    constructor(adjuster: zzfq) : this(
        I1I = 5,
        Ilil = zzfj(),
        I丨L = adjuster)

    /**
     * Mode 12: the fixed String in I丨L is the key that zzb passes to zzf.
     */
    constructor(zzdkf: zzdkf) : this(
        I1I = 12,
        Ilil = zzdkf,
        I丨L = "Google"
    )

    /**
     * The argument order is reversed here: first goes to I丨L and second to Ilil.
     */
    constructor(first: Any?, second: Any?, mode: Int) : this(
        I1I = mode,
        Ilil = second,
        I丨L = first
    )

    constructor(mode: Int) : this(
        I1I = mode,
        Ilil = null,
        I丨L = null
    ) {
        // Every mode except 16 gets a byte buffer with 4096 bytes of initial capacity and a
        // URL-safe Base64 encoder with no line wrapping over it. I丨L is set first because the
        // encoder wraps it.
        if (I1I != 16) {
            I丨L = ByteArrayOutputStream(4096)
            Ilil = Base64OutputStream(I丨L as ByteArrayOutputStream, Base64.URL_SAFE or Base64.NO_WRAP)
        }
    }

    private companion object {
        private const val PAT_TID = 0
        private const val PACK_START_CODE = 0x000001BA
        private const val PES_START_CODE_PREFIX = 0x000001
        private const val MPEG_PROGRAM_END_CODE = 0x000001B9
        private const val TS_PAT_TID = 0
        /**
         * Marks "no timestamp" and is only compared for equality.
         */
        private const val TIME_UNSET = Long.MIN_VALUE + 1
        private const val SYSTEM_HEADER_START_CODE = 0x000001BB
    }
}
