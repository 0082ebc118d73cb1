/*
 * A ResourceDecoder with two roles selected by kind. In kind 0, handles() and decode() defer to
 * the wrapped decoder, and a non-null result is wrapped in a LazyBitmapResource bound to the
 * Resources. In kind 1, the wrapped DrawableDecoder turns the URI into a drawable, which
 * DrawableToBitmap.convert draws at the requested width and height using the BitmapPool. In both
 * roles a null inner result is returned as null.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceUriLoader implements ResourceDecoder {
    // 0: wraps decoded results with Resources; 1: decodes android.resource URIs into bitmaps
    public final int kind;
    public final Object source;
    public final ResourceDecoder delegate;

    public ResourceUriLoader(DrawableDecoder delegate, BitmapPool target) {
        this.kind = 1;
        this.delegate = delegate;
        this.source = target;
    }

    public ResourceUriLoader(Resources resources, ResourceDecoder delegate) {
        this.kind = 0;
        this.source = resources;
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                return delegate.handles(obj, options);
            default:
                // A Uri with no scheme gives null here and is rejected; a non-Uri argument throws
                // ClassCastException.
                return "android.resource".equals(((Uri) obj).getScheme());
        }
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        int i = this.kind;
        Object source = this.source;
        ResourceDecoder delegate = this.delegate;
        switch (i) {
            case 0:
                Resource resource = delegate.decode(obj, width, height, options);
                if (resource != null) {
                    return new LazyBitmapResource(((Resources) source), resource);
                }
                return null;
            default:
                Uri uri = (Uri) obj;
                Resource resource2 = ((DrawableDecoder) delegate).decodeUri(uri, options);
                if (resource2 != null) {
                    // The DrawableHolder cast assumes the drawable decoder's result type; the
                    // bitmap conversion needs the Drawable held inside.
                    Drawable drawable = (Drawable) ((DrawableHolder) resource2).get();
                    return DrawableToBitmap.convert((BitmapPool) source, drawable, width, height);
                }
                return null;
        }
    }
}
