package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {

   public final LocaleList localeList;

   /**
    * Anything that is not a LocaleList fails the cast with ClassCastException.
    */
   public LocaleListWrapper(Object localeList) {
      LocaleList list = (LocaleList)localeList;
      this.localeList = list;
   }

   @Override
   public final String toLanguageTags() {
      return this.localeList.toLanguageTags();
   }

   @Override
   public final Object getLocaleData() {
      return this.localeList;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality compares the wrapped locale data, matching hashCode, which also comes from the
      // wrapped list.
      return CompatUtils.isLocaleListEqual(((LocaleListInterface) other).getLocaleData(), this.localeList);
   }

   @Override
   public final Locale get(int index) {
      return this.localeList.get(index);
   }

   @Override
   public final int hashCode() {
      return this.localeList.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.localeList.isEmpty();
   }

   @Override
   public final int size() {
      return this.localeList.size();
   }

   @Override
   public final String toString() {
      return this.localeList.toString();
   }
}
