package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * INSTANCE is chosen once, at class load, and the same allocator is used for every later call.
 */
public abstract class UnsafeAllocator {

   public static final UnsafeAllocator INSTANCE;

   public abstract <T> T allocate(Class<T> type) throws Exception;

   static {
      // Each approach is tried in turn; if one fails, the next one is used
      UnsafeAllocator instance;

      // Strategies are tried in a fixed order. Any exception moves on to the next strategy, so
      // reordering changes which one runs.
      try {
         // First preference is sun.misc.Unsafe
         Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
         Field f = unsafeClass.getDeclaredField("theUnsafe");
         f.setAccessible(true);
         Object unsafe = f.get((Object)null);
         Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
         instance = new ReflectiveUnsafeAllocator2(allocateInstance, unsafe);
      } catch (Exception unsafeFailure) {
         try {
            // Or it uses ObjectStreamClass
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
            getConstructorId.setAccessible(true);
            // The constructor id is looked up once, for Object.class, and reused for every
            // allocation.
            int constructorId = (Integer)getConstructorId.invoke((Object)null, Object.class);
            Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
            newInstance.setAccessible(true);
            instance = new ObjectStreamAllocator(newInstance, constructorId);
         } catch (Exception streamClassFailure) {
            try {
               // else it uses ObjectInputStream
               Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
               newInstance.setAccessible(true);
               instance = new ReflectiveUnsafeAllocator(newInstance);
            } catch (Exception inputStreamFailure) {
               // defaults to FallbackAllocator
               instance = new FallbackAllocator();
            }
         }
      }

      INSTANCE = instance;
   }
}
