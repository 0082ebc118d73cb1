/*
 * Builds object pools that create instances on demand and track, for Poolable objects, whether
 * each is currently held by the pool. create wraps a SimplePool capped at maxPoolSize with the
 * given factory and a resetter that does nothing; ResettingPool.create draws from that pool or the
 * factory, and accepts resets an instance before offering it back.
 */
package unnamed;

import android.util.Log;

public final class FactoryPools {
   public static final FactoryPools.Resetter<Object> NO_OP_RESETTER = new FactoryPools.Resetter<Object>() {
      @Override
      public void reset(Object instance) {
      }
   };

   public static FactoryPools.ResettingPool create(int maxPoolSize, FactoryPools.Factory factory) {
      SimplePool pool = new SimplePool<>(maxPoolSize);
      FactoryPools.Resetter resetter = NO_OP_RESETTER;
      return new FactoryPools.ResettingPool<>(pool, factory, resetter);
   }

   public static final class ResettingPool<T> implements Selector<T> {
      public final FactoryPools.Factory<T> factory;
      public final Selector<T> pool;
      public final FactoryPools.Resetter<T> resetter;

      public ResettingPool(SimplePool pool, FactoryPools.Factory factory, FactoryPools.Resetter resetter) {
         this.pool = pool;
         this.factory = factory;
         this.resetter = resetter;
      }

      @Override
      public final T create() {
         Object instance = this.pool.create();
         // When the inner pool yields null, a fresh instance comes from the factory.
         if(instance == null) {
            instance = this.factory.create();
            if(Log.isLoggable("FactoryPools", 2)) {
               instance.getClass().toString();
            }
         }

         // Cleared for both reused and freshly made instances, marking them as handed out.
         if(instance instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable)instance).getPoolState().inPool = false;
         }

         return (T) instance;
      }

      @Override
      public final boolean accepts(T instance) {
         if(instance instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable)instance).getPoolState().inPool = true;
         }

         // The instance is marked and reset before the inner pool decides; its boolean is returned
         // unchanged.
         this.resetter.reset(instance);
         return this.pool.accepts(instance);
      }
   }

   public interface Factory<T> {
      T create();
   }

   public interface Poolable {
      PoolStateVerifier.State getPoolState();
   }

   public interface Resetter<T> {
      void reset(T instance);
   }
}
