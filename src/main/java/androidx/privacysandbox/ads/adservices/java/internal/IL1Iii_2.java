package androidx.privacysandbox.ads.adservices.java.internal;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import batch.BatchProcessor;

import tasks.Operation;

/**
 * One holder of two objects serves four callback interfaces. Each method casts the two fields to
 * its own types, so an instance works only through the interface its fields were built for. Any
 * other call throws ClassCastException.
 */
public final class IL1Iii_2
implements app.runner.TaskRunner.Task,
ListenerSet.Event,
DefaultTrackSelector.TrackInfo.Factory,
Operation {

    // selects which analytics event invoke() dispatches
    public final int I1I;
    public final Object I丨L;
    public final Object Ilil;
    
    
    /**
     * The arguments are stored without a type check, so a mismatch shows up only when a method
     * casts them.
     */
    public IL1Iii_2 (int variant, Object firstObj, Object secObj) {
        this.I1I = variant;
        this.I丨L = firstObj;
        this.Ilil = secObj;
    }

    @Override
    public final List create (int i, TrackGroup trackGroup, int[] iArr) {
        // The first field is cast to selector parameters and the second to an int array, ahead of
        // the call's own arguments.
        return DefaultTrackSelector.I1I( (DefaultTrackSelector.Parameters) this.I丨L,
                (int[])this.Ilil,
                i,
                trackGroup, 
                iArr);
    }

    @Override
    public final Object execute() {
        // The second field is passed as an Iterable to the processor's sink, and the method always
        // returns null.
        BatchProcessor obj = (BatchProcessor)this.I丨L;
        obj.sink.accept((Iterable)this.Ilil);
        return null;
    }
    
    @Override
    public final void invoke (Object object) {
        AnalyticsListener listenerEventForwarder = null;
        // Every variant casts the listener and the first field the same way. Only the type
        // expected for the second field changes with I1I.
        switch (this.I1I) {
        // Variants without their own case, such as 0, 1, negatives or values above 8, land here
        // and need an Exception as the second field.
        default: {
            listenerEventForwarder = (AnalyticsListener)object;
            DefaultAnalyticsCollector.丨i1丨1丨LL(
                    (AnalyticsListener.EventTime)this.I丨L,
                    (Exception)this.Ilil,
                    listenerEventForwarder);
            break;
        }
        case 2: {
            listenerEventForwarder = (AnalyticsListener)object;
            DefaultAnalyticsCollector.L11丨丨丨1(
                    (AnalyticsListener.EventTime)this.I丨L,
                    (Metadata)this.Ilil,
                    listenerEventForwarder);
            break;
        }
        case 3: {
            listenerEventForwarder = (AnalyticsListener)object;
            DefaultAnalyticsCollector.ill1LI1l(
                    (AnalyticsListener.EventTime)this.I丨L,
                    (String)this.Ilil,
                    listenerEventForwarder);
            break;
        }
        case 4: {
            listenerEventForwarder = (AnalyticsListener)object;
            DefaultAnalyticsCollector.ili丨11(
                    (AnalyticsListener.EventTime)this.I丨L,
                    (Tracks)this.Ilil,
                    listenerEventForwarder);
            break;
        }
        case 5: {
            listenerEventForwarder = (AnalyticsListener)object;
            DefaultAnalyticsCollector.LI丨丨l丨l(
                    (AnalyticsListener.EventTime)this.I丨L,
                    (AudioAttributes)this.Ilil,
                    listenerEventForwarder);
            break;
        }
        case 6: {
            listenerEventForwarder = (AnalyticsListener)object;
            DefaultAnalyticsCollector.LLL(
                    (AnalyticsListener.EventTime)this.I丨L,
                    (Player.Commands)this.Ilil,
                    listenerEventForwarder);
            break;
        }
        case 7: {
            listenerEventForwarder = (AnalyticsListener)object;
            DefaultAnalyticsCollector.丨丨丨丨(
                    (AnalyticsListener.EventTime)this.I丨L,
                    (CueGroup)this.Ilil,
                    listenerEventForwarder);
            break;
        }
        // As the last case this needs no break. A case added below it would be reached by
        // fall-through.
        case 8: {
            listenerEventForwarder = (AnalyticsListener)object;
            DefaultAnalyticsCollector.LI丨l(
                    (AnalyticsListener.EventTime)this.I丨L,
                    (DecoderCounters)this.Ilil,
                    listenerEventForwarder);
        }
        }
    }
}
