package unnamed;

import com.google.api.client.http.GenericUrl;

public final class SimpleUrls {
  public static final String SIMPLE_URL = "http://google.com/";

  /**
   * Built once from SIMPLE_URL when the class loads, so both constants always match.
   */
  public static final GenericUrl SIMPLE_GENERIC_URL = new GenericUrl(SIMPLE_URL);

  /**
   * Holds constants only and is never instantiated.
   */
  private SimpleUrls() {}
}
