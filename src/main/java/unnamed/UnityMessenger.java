/*
 * Sends a message to the Unity player through reflection. The UnityPlayer class is looked up by
 * name on the first call and cached in a static field. Then its static UnitySendMessage is invoked
 * with a fixed receiver object name, the given method name and the payload. Any failure, including
 * an absent class, is silently swallowed.
 */
package unnamed;

import java.lang.reflect.Method;

public final class UnityMessenger {
   public static Class<?> unityPlayerClass;
   public static final UnityMessenger INSTANCE = new UnityMessenger();

   public static final void sendUnityMessage(String methodName, String payload) {
      try {
         if(unityPlayerClass == null) {
            unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
         }

         Class<?> playerClass = unityPlayerClass;
            Method sendMessage = playerClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
            Class<?> receiver = unityPlayerClass;
            sendMessage.invoke(receiver, "UnityFacebookSDKPlugin", methodName, payload);
      } catch (Exception e) {
         return;
      }
   }
}
