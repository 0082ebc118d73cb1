package unnamed;

/**
 * Serialised with "to" and "data" keys; no getters, only setters.
 */
public final class MessageEnvelope {

    @JsonKey("to")
    private String recipient;

    @JsonKey("data")
    private DraftPayload payload;

    public final void setPayload(DraftPayload draftPayload) {
        payload = draftPayload;
    }

    public final void setRecipient(String receiver) {
        recipient = receiver;
    }
}
