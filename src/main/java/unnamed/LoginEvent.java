package unnamed;

/**
 * The photo pick request handed to AppState: each request asks for images until the field is
 * replaced.
 */
public final class LoginEvent {
    public String settings = "image/*";
}
