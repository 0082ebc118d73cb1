/*
 * Glide model loader for Uris whose scheme is http or https. It turns the Uri into a UrlCacheKey
 * built from its string form and delegates loading to a loader for UrlCacheKey. Factory obtains
 * that inner loader from the MultiModelLoaderFactory, so whatever is registered for UrlCacheKey to
 * InputStream does the actual fetching.
 */
package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader<Data> implements ModelLoader{

	/**
	 * Matching uses String equality, so the scheme's case must match exactly, and a Uri with a
	 * null scheme is not handled.
	 */
	public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
	public final ModelLoader<UrlCacheKey, Data> urlLoader;

	public HttpUriLoader(ModelLoader<UrlCacheKey, Data> urlLoader) {
		this.urlLoader = urlLoader;
	}

	@Override
	public final boolean handles(Object o) {
		return  SUPPORTED_SCHEMES.contains(((Uri) o).getScheme());
	}

	@Override
	public final ModelLoader.LoadData buildLoadData(Object o, int width, int height, Options options) {
		// Width, height and options pass through unchanged; only the model is converted.
		return urlLoader.buildLoadData(new UrlCacheKey(((Uri) o).toString()), width, height, options);
	}

	public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

		/**
		 * The factory holds no state, so there is nothing to release.
		 */
		@Override
		public final void teardown() {

		}

		@Override
		public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
			ModelLoader<UrlCacheKey, InputStream> loader = multiModelLoaderFactory.build(UrlCacheKey.class, InputStream.class);
			return new HttpUriLoader<>(loader);
		}
	}
}
