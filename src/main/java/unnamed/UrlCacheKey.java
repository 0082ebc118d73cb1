/*
 * Identifies a resource by URL plus headers for caching, and can be built from either a URL or a
 * non-empty string. Equality, hash and digest all come from the URL text and the headers. The
 * hash, digest bytes and encoded URL are computed on first use and cached in fields.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.model.Headers;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

public final class UrlCacheKey implements DigestUpdatable {
    public String safeStringUrl;
    public final Headers signature;
    public final String stringUrl;
    public final URL url;
    public URL parsedUrl;
    public volatile byte[] keyBytes;
    public int hashCodeCache;

    public UrlCacheKey(URL url) {
        Headers headers = Headers.DEFAULT;
        if (url == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.url = url;
            this.stringUrl = null;
            if (headers == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.signature = headers;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof UrlCacheKey)) {
            return false;
        } else {
            UrlCacheKey other = (UrlCacheKey)o;
            // Compares text forms, so a URL-built key and a string-built key with the same text
            // and headers are equal.
            return this.toUrlString().equals(other.toUrlString()) && this.signature.equals(other.signature);
        }
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that truly works out to 0 is recomputed on every
        // call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.toUrlString().hashCode();
            this.hashCodeCache = this.hashCodeCache * 31 + this.signature.hashCode();
        } return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        return this.toUrlString();
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        if (this.keyBytes == null) {
            // Encodes with DigestUpdatable.CHARSET once; later digests reuse the same bytes.
            this.keyBytes = this.toUrlString().getBytes(DigestUpdatable.CHARSET);
        }
        digest.update(this.keyBytes);
    }

    public final String toUrlString() {
        String urlString = this.stringUrl;
        // The string form takes precedence; the URL is used only when the key was built from a
        // URL.
        if (urlString == null) {
            Preconditions.checkNotNull(this.url);
            urlString = this.url.toString();
        }
        return urlString;
    }

    public final String getSafeUrl() {
        if (TextUtils.isEmpty(this.safeStringUrl)) {
            String urlString = this.stringUrl;
            if (TextUtils.isEmpty(urlString)) {
                Preconditions.checkNotNull(this.url);
                urlString = this.url.toString();
            }
            // Percent-encodes everything except letters, digits and the listed characters, so
            // existing % escapes and reserved URL characters pass through unchanged.
            this.safeStringUrl = Uri.encode(urlString, "@#&=*+-_.,:!?()/~'%;$");
        } return this.safeStringUrl;
    }
    public UrlCacheKey(String stringUrl) {
        Headers headers = Headers.DEFAULT;
        this.url = null;
        // An empty string is rejected as well as null.
        if (TextUtils.isEmpty(stringUrl)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.stringUrl = stringUrl;
            if (headers == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.signature = headers;
            }
        }
    }
}
