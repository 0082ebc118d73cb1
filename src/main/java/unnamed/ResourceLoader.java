/*
 * Lets Glide load Android resource ids by turning each id into an android.resource URI and handing
 * that URI to another loader. Each nested factory builds a ResourceLoader with its Resources and a
 * different Uri loader: ObjectModelLoader.INSTANCE for Uri output, or the loader
 * MultiModelLoaderFactory supplies for AssetFileDescriptor or InputStream output.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoader<Data> implements ModelLoader {
	public final Resources resources;
	public final ModelLoader<Uri, Data> uriLoader;

	public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
		this.resources = resources;
		this.uriLoader = uriLoader;
	}

	@Override
	public final boolean handles(Object model) {
		Integer resourceId = (Integer)model;
		return true;
	}

	@Override
	public final LoadData buildLoadData(Object model, int width, int height, Options options) {
		Integer resourceId = (Integer)model;
		Resources resources = this.resources;
		LoadData noData = null;
		Uri uri = null;

		try {
			uri = Uri.parse("android.resource://" + resources.getResourcePackageName(resourceId) + "/"
					+ resources.getResourceTypeName(resourceId) + "/" + resources.getResourceEntryName(resourceId));
		} catch (Resources.NotFoundException e) {
			// Unknown resource id: no load data
		}

		// For an unknown id the result is null instead of load data, and the delegate is never
		// called.
		return uri != null ? this.uriLoader.buildLoadData(uri, width, height, options) : noData;
	}

	public static final class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
		public final Resources resources;

		public ResourceUriFactory(Resources resources) {
			this.resources = resources;
		}

		/**
		 * Nothing is held beyond Resources, so there is nothing to release.
		 */
		@Override
		public final void teardown() {
		}

		@Override
		public final ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiFactory) {
			ObjectModelLoader instance = ObjectModelLoader.INSTANCE;
			Resources resources = this.resources;
			return new ResourceLoader<>(resources, instance);
		}
	}

	public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
		public final Resources resources;

		public AssetFileDescriptorFactory(Resources resources) {
			this.resources = resources;
		}

		@Override
		public final void teardown() {
		}

		@Override
		public final ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
			// Delegates to whatever loader the registry has for Uri to AssetFileDescriptor.
			ModelLoader uriLoader = multiFactory.build(Uri.class, AssetFileDescriptor.class);
			Resources resources = this.resources;
			return new ResourceLoader<>(resources, uriLoader);
		}
	}

	public static final class InputStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
		public final Resources resources;

		public InputStreamFactory(Resources resources) {
			this.resources = resources;
		}

		@Override
		public final void teardown() {
		}

		@Override
		public final ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
			ModelLoader uriLoader = multiFactory.build(Uri.class, InputStream.class);
			Resources resources = this.resources;
			return new ResourceLoader<>(resources, uriLoader);
		}
	}
}
