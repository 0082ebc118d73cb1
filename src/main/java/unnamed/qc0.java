package unnamed;

public final class qc0 {
    public static final nc0 a = new nc0();
    public static final mc0<?> b;

    // The full extension schema is only present when the full protobuf runtime is on the classpath.
    static {
        mc0 mc = null;
        try {
            mc = (mc0) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        b = mc;
    }
}
