package unnamed;

/**
 * What answers a call from the other side of the real-time link: the reply data, its status ("1"
 * or "0") and an error message, for the call's callback id. WebAppBridge2 is the one that sends.
 */
public interface ResponseSender {
    void sendResponseData(String callBackId, String responseData, String status, String errorMessage);
}
