package unnamed;

/**
 * Each event starts with the shared default settings store until the field is replaced.
 */
public final class LoginEvent {
    public ResultCode.SettingsStore settings = ResultCode.Defaults.DEFAULT;
}
