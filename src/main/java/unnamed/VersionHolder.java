/*
 * Exposes the Android SDK level as a nullable Integer, computed once in the static initializer of
 * a nested holder class.
 */
package unnamed;

public final class VersionHolder extends ThrowableSuppressionStrategy {
   /**
    * The JVM runs this initializer on the first use of the class, so the reflective read happens
    * at most once per class loader.
    */
   public static final class SdkIntHolder {
      // Read reflectively; stays null where android.os.Build is unavailable.
      public static final java.lang.Integer sdkInt;

      static {
         java.lang.Integer version;
         // Catching Throwable also covers ClassNotFoundException, NoSuchFieldException and linkage
         // errors.
         try {
            java.lang.Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((java.lang.Object)null);
            if(value instanceof java.lang.Integer) {
               version = (java.lang.Integer)value;
            } else {
               version = null;
            }
         } catch (java.lang.Throwable e) {
            version = null;
         }

         java.lang.Integer result;
         // Zero or negative values count as unknown and also yield null.
         if(version != null && version.intValue() > 0) {
            result = version;
         } else {
            result = null;
         }

         sdkInt = result;
      }
   }
}
