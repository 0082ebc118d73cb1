package unnamed;

/**
 * Builds service URLs from domain names held in Domains.
 */
public final class ApiUrls {
   public static final int DEFAULT_KIND;

   static {
      DEFAULT_KIND = 0;
      new ApiUrls();
   }

   public ApiUrls() {}

   public static final String mobileUrl() {
      Object[] args = new Object[1];
      Domains instance = Domains.INSTANCE;
      args[0] = Domains.MOBILE_DOMAIN;
      return StringFormats.format(args, 1, "m.%s", "java.lang.String.format(format, *args)");
   }

   public static final String graphUrl() {
      return StringFormats.format(new Object[]{Domains.getGraphDomain()}, 1, "https://graph.%s", "java.lang.String.format(format, *args)");
   }

   public static final String mobileWebUrl() {
      Object[] args = new Object[1];
      Domains instance = Domains.INSTANCE;
      args[0] = Domains.MOBILE_WEB_DOMAIN;
      // Uses the same "m.%s" pattern as mobileUrl but with the mobile web domain.
      return StringFormats.format(args, 1, "m.%s", "java.lang.String.format(format, *args)");
   }
}
