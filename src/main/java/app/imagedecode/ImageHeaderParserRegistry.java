/*
 * Holds the image header parsers, a URI cursor query, a loader factory and a content resolver
 * together in one object; every field is final, so each reference is fixed at construction.
 */
package app.imagedecode;

import android.content.ContentResolver;

import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2;
import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import loader.LoaderFactory;

public class ImageHeaderParserRegistry {
    public final UriCursorQuery cursorProvider;
    public final List<ImageHeaderParser> parsers ;
    public final ContentResolver resolver;
    public final LoaderFactory loaderFactory;

    static {
        new u4e28iIu4e28u4e28LLl_2(0);
    }

    public ImageHeaderParserRegistry(List<ImageHeaderParser> parsers, UriCursorQuery cursorProvider, LoaderFactory loaderFactory, ContentResolver resolver) {
        this.cursorProvider = cursorProvider;
        this.loaderFactory = loaderFactory;
        this.resolver = resolver;
        // Keeps the list reference it is given; the constructor makes no copy of it.
        this.parsers = parsers;
    }
}
