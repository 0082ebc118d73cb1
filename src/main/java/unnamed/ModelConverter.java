package unnamed;

/**
 * Maps a request to a backend value, and a log entry to a target model.
 */
public interface ModelConverter {

    BackendResponseValue transformInput(BackendRequest backendRequest);

    TargetModel transformOutput(LogEntry logEntry);

}
