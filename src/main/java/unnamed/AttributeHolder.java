/*
 * Base type whose subclasses each carry a public, insertion-ordered attribute map; Empty exposes
 * one shared instance through EMPTY.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class AttributeHolder {
   public final LinkedHashMap attributes = new LinkedHashMap<>();

   public static final class Empty extends AttributeHolder {
      public static final AttributeHolder.Empty EMPTY = new AttributeHolder.Empty();
   }
}
