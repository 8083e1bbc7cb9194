/*
 * A shared, stateless Transformation that returns the resource untouched and adds nothing to the
 * disk cache key, so using it leaves cache keys unchanged.
 */
package app.decode;

import load.Transformation;

import java.security.MessageDigest;

import engine.Resource;

public final class NoTransformation<T> implements Transformation<T> {
    public static final NoTransformation INSTANCE = new NoTransformation<>();

    @Override
    public final Resource<T> transform(com.bumptech.glide.Iu4e28iL_2 context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
