package unnamed;

public final class StartupResourceIds {

    /**
     * Not final, so the value can be reassigned at runtime and is not inlined into callers.
     */
    public static int androidx_startup = 2131820590;
}
