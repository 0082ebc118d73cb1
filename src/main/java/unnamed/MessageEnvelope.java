/*
 * Holds a recipient and a draft payload that Gson serializes under the JSON keys "to" and "data";
 * only setters are defined.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class MessageEnvelope {

    @SerializedName("to")
    private String recipient;

    @SerializedName("data")
    private DraftPayload payload;

    public final void setPayload(DraftPayload draftPayload) {
        payload = draftPayload;
    }

    public final void setRecipient(String receiver) {
        recipient = receiver;
    }
}
