/*
 * Presents an enum's constants as a read-only list backed by the given array, and answers
 * membership and index queries in constant time by reading the slot at the element's ordinal
 * instead of scanning. These lookups assume entries[i] has ordinal i.
 */
package unnamed;

import java.io.Serializable;

public final class EnumEntryList<T extends java.lang.Enum<T>> extends AbstractReadOnlyList implements EnumEntries, Serializable {
   /**
    * Stored exactly as passed in the constructor; size, get and the ordinal lookups all read this
    * array directly.
    */
   public final T[] entries;

   public EnumEntryList(T[] entries) {
      super();
      this.entries = entries;
   }

   /**
    * Java serialization calls this and writes an EnumEntriesSerialized wrapper of the array in
    * place of this list.
    */
   private final java.lang.Object writeReplace() {
      return new EnumEntriesSerialized<>(this.entries);
   }

   @Override
   public final int getSize() {
      return this.entries.length;
   }

   @Override
   public final boolean contains(Object element) {
      boolean result;
      if(!(element instanceof java.lang.Enum)) {
         result = false;
      } else {
         java.lang.Enum entry = (java.lang.Enum)element;
         int ordinal = entry.ordinal();
         T[] entries = this.entries;
         // This is an identity check at the ordinal slot. For entries {A, B, C}, B has ordinal 1
         // and entries[1] == B, so the result is true. A constant of another enum with ordinal 1
         // fails the check, and an out-of-range ordinal compares against null, giving false.
         result = (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == entry;
      }

      return result;
   }

   @Override
   public final Object get(int index) {
      T[] entries = this.entries;
      int size = entries.length;
      if(index >= 0 && index < size) {
         return entries[index];
      } else {
         throw new IndexOutOfBoundsException(Helpers.concat("index: ", index, ", size: ", size));
      }
   }

   @Override
   public final int indexOf(Object element) {
      if(element instanceof java.lang.Enum) {
         java.lang.Enum entry = (java.lang.Enum)element;
         int ordinal = entry.ordinal();
         T[] entries = this.entries;
         if((ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == entry) {
            return ordinal;
         }
      }

      return -1;
   }

   @Override
   public final int lastIndexOf(Object element) {
      boolean isEnum = element instanceof java.lang.Enum;
      int result = -1;
      if(isEnum) {
         java.lang.Enum entry = (java.lang.Enum)element;
         // Each constant can only be matched at its ordinal slot, so the last index always equals
         // the first.
         result = this.indexOf(entry);
      }

      return result;
   }
}
