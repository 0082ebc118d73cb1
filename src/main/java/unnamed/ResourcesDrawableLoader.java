package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * A helper class that loads drawables.
 */
public final class ResourcesDrawableLoader {

	/**
	 * Whether the themed loading path is tried; cleared once it fails with NoClassDefFoundError.
	 */
	public static volatile boolean vectorEnabled = true;

	/**
	 * Loads the drawable through the themed path, falling back to the resources of the given context.
	 * @param appContext - context whose package is compared when the themed path fails.
	 * @param context - the context the drawable is loaded from.
	 * @param resId - drawable resource id
	 * @return the drawable Resource.
	 */
	public static Drawable loadDrawableCompat(Context appContext, Context context, int resId, Resources.Theme theme) {
		try {

			// Once vectorEnabled is false, the themed path is skipped and loading goes straight to
			// the resources fallback.
			if (vectorEnabled) {
				return loadDrawableFromTheme(context, resId, theme);
			}

		} catch (NoClassDefFoundError e) {
			vectorEnabled = false; // don't use on this device
		} catch (IllegalStateException e) {
			// Rethrown when both contexts share a package; a context from another package is
			// loaded through ColorResolver instead.
			if (appContext.getPackageName().equals(context.getPackageName())) {
				throw e;
			}
			return ColorResolver.getDrawable(context, resId);
		} catch (Resources.NotFoundException e) {
			// if loading failed, fall through to the next block.
		}

		// The fallback uses the given theme, or the context's own theme when none is given.
		Resources.Theme drawableTheme = theme == null ? context.getTheme() : theme;
		Resources resources = context.getResources();
		ThreadLocal<TypedValue> typedValue = ResourceDrawables.tempTypedValue;
		return ResourceDrawables.Loader.getDrawable(resources, resId, drawableTheme);
	}

	/**
	 * Load drawable from the theme.
	 * @param context - the context the drawable is loaded from.
	 * @param resId - drawable resource id
	 * @return the drawable Resource.
	 */
	public static Drawable loadDrawableFromTheme(Context context, int resId, Resources.Theme theme) {
		// With a theme, the context is wrapped so the drawable resolves against that theme and its
		// configuration; with null, the context is used as is.
		if (theme != null) {
			ThemedContextWrapper themedContext = new ThemedContextWrapper(context, theme);
			themedContext.applyConfiguration(theme.getResources().getConfiguration());
			context = themedContext;
		}

		return PlaceholderUtil.loadDrawable(context, resId);
	}
}
