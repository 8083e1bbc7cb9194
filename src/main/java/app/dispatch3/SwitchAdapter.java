/*
 * A single final class implements many unrelated callback interfaces, and the int kind fixed at
 * construction picks the behaviour of those methods that switch on it, while the rest ignore it.
 * Callers create an instance with the kind that matches the interface they pass it to. The only
 * state is the immutable kind, so one instance can be shared freely.
 */
package app.dispatch3;

import app.dispatch.ComponentLoader;

import app.event.Encoding;
import app.event.Mapper;

import app.transport.PayloadTransformer;

import app.update.ResultSupplier;
import app.update.Updater;

import app.version.LibraryVersion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.Consumer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public final class SwitchAdapter implements ComponentLoader.RegistrarProcessor, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator, LibraryVersion.VersionReader, PayloadTransformer, Updater.Listener, Mapper {
    // Selects which behaviour the shared interface methods provide.
    public final int kind;

    /**
     * The kind is stored without validation, so any value that no case matches falls through to
     * each method's default branch.
     */
    public SwitchAdapter(int i) {
        this.kind = i;
    }

    @Override // app.dispatch.ComponentLoader.RegistrarProcessor
    public final List listComponents(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list as is, without filtering or copying it here.
        return componentRegistrar.getComponents();
    }

    @Override // app.version.LibraryVersion.VersionReader
    public final String readMinSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a null info
        // both yield an empty string; for example, API 30 with minSdk 21 gives "21", while API 23
        // gives "".
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    /**
     * The update callback is deliberately a no-op, so it ignores the supplied result.
     */
    @Override // app.update.Updater.Listener
    public final void onUpdate(ResultSupplier resultSupplier) {
    }

    /**
     * The argument must be a DrmSessionEventListener.EventDispatcher, or the cast throws
     * ClassCastException before drmKeysLoaded is called.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override // app.event.Mapper
    public final Object apply(Object obj) {
        // Kind 2 treats the input as a Cursor, and every other kind treats it as a
        // CrashlyticsReport.
        switch (this.kind) {
            case 2:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = ComponentLoader.DEFAULT_ENCODING;
                // This advances the cursor by one row and reads column 0 as a Long, or returns
                // null once no rows remain; a cursor holding the single value 42 gives 42L, and an
                // empty cursor gives null.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            default:
                return DataTransportCrashlyticsReportSender.IL1Iii((CrashlyticsReport) obj);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kind 5 returns the FLAC extractor array, and any other kind returns the ADTS one.
        switch (this.kind) {
            case 5:
                return FlacExtractor.IL1Iii();
            default:
                return AdtsExtractor.IL1Iii();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches forward this instance together with the uri and map to the same call.
        switch (this.kind) {
            case 5:
                return com.google.android.exoplayer2.extractor.ILil_2.IL1Iii(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.ILil_2.IL1Iii(this, uri, map);
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Kind 6 delegates the five ints unchanged to Mp3Extractor, and all other kinds delegate
        // them to Id3Decoder.
        switch (this.kind) {
            case 6:
                return Mp3Extractor.ILil(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.IL1Iii(i, i2, i3, i4, i5);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 9 rebuilds a TrackGroupArray from the bundle, and any other kind rebuilds a
        // CueGroup.
        switch (this.kind) {
            case 9:
                return TrackGroupArray.IL1Iii(bundle);
            default:
                return CueGroup.IL1Iii(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // This ignores kind and passes through any ClassNotFoundException or NoSuchMethodException
        // from the lookup.
        return DefaultExtractorsFactory.IL1Iii();
    }
}
