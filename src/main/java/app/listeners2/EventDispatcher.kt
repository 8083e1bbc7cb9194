/*
 * Bundles a tag, a target and a payload into one object that plays three unrelated roles, and each
 * role casts target and payload to the types it needs. As a Synchronizer task it queries the
 * target's kind with the payload. As a ListenerSet event it forwards a tag-chosen analytics
 * callback to each listener. As a consent listener it either finishes at once or goes through the
 * form. Pairing a role with the wrong field types throws a ClassCastException only when that role
 * is invoked.
 */
package app.listeners2

import android.app.Activity
import app.consent.ConsentError
import app.consent.ConsentInfo
import app.media.TransportContext
import app.sync.Synchronizer
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.internal.consent_sdk.zzbg
import com.google.android.gms.internal.consent_sdk.zzbq
import com.google.android.gms.internal.consent_sdk.zzc
import com.google.android.gms.internal.consent_sdk.zzct
import com.weldeza.deleted.text.messages.backup.managers.CallbackAdapter

// One instance serves one role; for analytics events the tag picks which event is forwarded.
class EventDispatcher(val tag: Int, val target: Any, val payload: Any) :
    Synchronizer.Task2,
    ListenerSet.Event<Any>,
    ConsentInfo.UpdateSuccessListener {
    /**
     * Requires target to be a ContextQuery and payload a TransportContext; the result is whatever
     * the query returns, possibly null.
     */
    override fun execute(): Any? =
        (target as ContextQuery).kind.query(payload as TransportContext)

    override fun invoke(listener: Any) {
        // Tags 1 to 4 each map to a fixed payload type. Any other tag, including 0 or a negative
        // value, falls to the MediaLoadData case, so tag 7 with a String payload throws.
        when (tag) {
            1 ->
                DefaultAnalyticsCollector.lIi丨I(
                    target as AnalyticsListener.EventTime,
                    payload as DeviceInfo,
                    listener as AnalyticsListener,
                )

            2 ->
                DefaultAnalyticsCollector.iI1i丨I(
                    target as AnalyticsListener.EventTime,
                    payload as String,
                    listener as AnalyticsListener,
                )

            3 ->
                DefaultAnalyticsCollector.I1IILIIL(
                    target as AnalyticsListener.EventTime,
                    payload as DecoderCounters,
                    listener as AnalyticsListener,
                )

            4 ->
                DefaultAnalyticsCollector.IIi丨丨I(
                    target as AnalyticsListener.EventTime,
                    payload as Exception,
                    listener as AnalyticsListener,
                )

            else ->
                DefaultAnalyticsCollector.LL1IL(
                    target as AnalyticsListener.EventTime,
                    payload as MediaLoadData,
                    listener as AnalyticsListener,
                )
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        val activity = target as Activity
        val callback = payload as Function1<ConsentError?, Unit>
        val callbackAdapter = CallbackAdapter(callback)
        // When ads can already be requested, the adapter is dismissed with a null error and no
        // form is loaded.
        if (zzc.zza(activity).zzb().canRequestAds()) {
            callbackAdapter.onDismissed(null)
        } else {
            // Ads cannot be requested yet, so the consent form is loaded and shown first.
            val formLoader: zzbq = zzc.zza(activity).zzc()
            zzct.zza()
            formLoader.zzb(zzbg(activity, callbackAdapter), callbackAdapter::onDismissed)
        }
    }
}
