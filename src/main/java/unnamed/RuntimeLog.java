package unnamed;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {
   // Before API 26 log tags are cut to 23 characters.
   public static String buildLogTag(String tag) {
      // The prefix is 9 chars, so below API 26 only 14 chars of tag remain.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O?"TRuntime.".concat(tag):("TRuntime.".concat(tag).length() > 23? "TRuntime.".concat(tag).substring(0, 23): "TRuntime.".concat(tag));
   }

   public static void logDebug(String tag, String format, Object arg) {
      if(Log.isLoggable(buildLogTag(tag), 3)) {
         String.format(format, arg);
      }

   }
}
