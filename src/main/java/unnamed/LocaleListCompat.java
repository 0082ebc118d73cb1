/*
 * Wraps a locale list behind LocaleList2 so callers get one type on every Android version: API 24
 * and up wraps the platform LocaleList, and older releases use LocaleListLegacy. forTags splits a
 * comma-separated tag string, parses each tag with Locale.forLanguageTag and builds a list from
 * the results; null or empty input returns the shared EMPTY. Equality, hashing and text all defer
 * to the wrapped delegate. LocaleHelper.isEquivalent compares two locales by language first, then
 * by script or country.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
	public final LocaleList2 delegate;
	public static final LocaleListCompat EMPTY;

	static {
		// Called with no locales, so EMPTY wraps an empty list of the kind that suits the running
		// version.
		LocaleListCompat localeList = forLocales();
		EMPTY = localeList;
	}

	public LocaleListCompat(LocaleList2 delegate) {
		this.delegate = delegate;
	}

	public static LocaleListCompat forLocales(Locale... locales) {
		if (Build.VERSION.SDK_INT >= 24) {
			LocaleList list = LocaleListWrapper.create(locales);
			return new LocaleListCompat(new PlatformLocaleListWrapper(list));
		} else {
			return new LocaleListCompat(new LocaleListLegacy(locales));
		}
	}

	public static LocaleListCompat forTags(String tags) {
		int length2;
		Locale[] locales = null;
		if (tags != null && !tags.isEmpty()) {
			// Limit -1 keeps trailing empty pieces, so "en," gives two tags, the second one empty.
			String[] localeTags = tags.split(",", -1);
			length2 = localeTags.length;
			Locale[] parsed = new Locale[length2];

			for(int i = 0; i < length2; ++i) {
				Locale locale = LocaleHelper.parseLocale(localeTags[i]);
				parsed[i] = locale;
			}

			locales = parsed;
		}

		LocaleListCompat result;
		if (locales == null) {
			result = EMPTY;
		} else {
			LocaleListCompat list = forLocales((Locale[])locales);
			result = list;
		}
		return result;
	}

	public final boolean equals(Object o) {
		boolean result;
		if (o instanceof LocaleListCompat) {
			boolean same = this.delegate.equals(((LocaleListCompat)o).delegate);
			result = same;
		} else {
			result = false;
		}
		return result;
	}

	public final int hashCode() {
		return this.delegate.hashCode();
	}

	public final String toString() {
		return this.delegate.toString();
	}

	public static final class LocaleListWrapper {
		public static LocaleList create(Locale... locales) {
			return new LocaleList(locales);
		}

		public static LocaleList getAdjustedDefault() {
			return LocaleList.getAdjustedDefault();
		}

		public static LocaleList getDefault() {
			return LocaleList.getDefault();
		}
	}

	public static final class LocaleHelper {
		public static final Locale[] PSEUDO_LOCALES;

		static {
			// en-XA and ar-XB are the Android pseudo-locales; isEquivalent counts them equivalent
			// only to an equal locale.
			Locale[] locales = new Locale[]{new Locale("en", "XA"), new Locale("ar", "XB")};
			PSEUDO_LOCALES = locales;
		}

		public static Locale parseLocale(String tag) {
			Locale locale = Locale.forLanguageTag(tag);
			return locale;
		}

		public static boolean isEquivalent(Locale locale, Locale other) {
			boolean result;
			if (locale.equals(other)) {
				result = true;
			} else if (!locale.getLanguage().equals(other.getLanguage())) {
				result = false;
			} else {
				Locale[] pseudoLocales = PSEUDO_LOCALES;
				int count = pseudoLocales.length;

				int i;
				for(i = 0; i < count; ++i) {
					Locale pseudo = pseudoLocales[i];
					if (pseudo.equals(locale)) {
						result = false;
						return result;
					}
				}

				count = pseudoLocales.length;

				for(i = 0; i < count; ++i) {
					Locale pseudo = pseudoLocales[i];
					if (pseudo.equals(other)) {
						result = false;
						return result;
					}
				}

				String script = ScriptUtils.getScript(locale);
				// When locale has no script, a locale without a country matches any country of the
				// other, and otherwise the countries must be equal. Only locale's script decides
				// which test runs, so swapping the arguments can change the answer.
				if (script.isEmpty()) {
					String country = locale.getCountry();
					result = country.isEmpty() || country.equals(other.getCountry());
				} else {
					result = script.equals(ScriptUtils.getScript(other));
				}
			}

			return result;
		}
	}
}
