/*
 * Combines two schema-info factories into one: a default factory and a descriptor-based one loaded
 * by reflection. Lookups ask each in array order and use the first that supports the message type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryRegistry {
   /**
    * Supports no type, so CompositeFactory always passes over it and never reaches its create.
    */
   public static final InfoFactory NO_FACTORY = new InfoFactory() {
      @Override
      public final MessageSchemaInfo create(Class<?> messageType) {
         throw new IllegalStateException("This should never be called.");
      }
      @Override
      public final boolean supports(Class<?> messageType) {
         return false;
      }
   };
   public final InfoFactory factory;

   public MessageFactoryRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
         InvocationTargetException {
      InfoFactory[] factories = new InfoFactory[2];
      factories[0] = DefaultInfoFactory.instance;
      InfoFactory descriptorFactory;
      // Any exception, from a missing class to a failing getInstance call, falls back to
      // NO_FACTORY instead of failing construction.
      try {
         Class descriptorClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
         descriptorFactory = (InfoFactory)descriptorClass.getDeclaredMethod("getInstance").invoke((Object)null);
      } catch (Exception e) {
         descriptorFactory = NO_FACTORY;
      }

      factories[1] = descriptorFactory;
      CompositeFactory composite = new CompositeFactory();
      composite.factories = factories;
      Charset charset = ProtoInternal.charset;
      this.factory = composite;
   }

   public static final class CompositeFactory implements InfoFactory {
      public InfoFactory[] factories;

      @Override
      public final MessageSchemaInfo create(Class<?> messageType) {
         InfoFactory[] factories = this.factories;

         // Array order settles overlaps: the default factory wins whenever both support a type.
         for (InfoFactory candidate : factories) {
            if (candidate.supports(messageType)) {
               return candidate.create(messageType);
            }
         }

         // Reached only when no factory supports the type; the message names the class.
         StringBuilder message = new StringBuilder();
         message.append("No factory is available for message type: ");
         message.append(messageType.getName());
         throw new UnsupportedOperationException(message.toString());
      }

      @Override
      public final boolean supports(Class<?> messageType) {
         InfoFactory[] factories = this.factories;

         for (InfoFactory candidate : factories) {
            if (candidate.supports(messageType)) {
               return true;
            }
         }

         return false;
      }
   }
}
