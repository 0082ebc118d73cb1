package unnamed;

/**
 * Base listener whose onEvent does nothing; subclasses override it to react.
 */
public class EventListenerBase {
    public void onEvent(Response2 idNetwork) {
    }

}
