/*
 * Appends one "key=value" string to a caller-owned list for each pair visited, URL-encoding only
 * the value as UTF-8; keys go in as given.
 */
package unnamed;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class FormEncodingBuilder implements RequestKey.PairVisitor {
   public final ArrayList<String> encodedPairs;

   public FormEncodingBuilder(ArrayList<String> encodedPairs) {
      this.encodedPairs = encodedPairs;
   }

   @Override
   public final void add(String key, String value) throws IOException {
      Checks.checkParameterNotNull(value, "value");
      // Example: key "q" and value "a b&c" become "q=a+b%26c"; Locale.US keeps the formatting
      // independent of the device locale.
      String pair = String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{key, URLEncoder.encode(value, "UTF-8")}, 2));
      Checks.checkExpressionNotNull(pair, "java.lang.String.format(locale, format, *args)");
      this.encodedPairs.add(pair);
   }
}
