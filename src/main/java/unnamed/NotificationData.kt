package unnamed

/** A notification's words and the page it opens, as the page reads them back from "webExtra". */
class NotificationData(var title: String? = null, var body: String? = null, var webViewUrl: String? = null) {
    /** The users a notification sent from the support page goes to. */
    var userIds: List<String>? = null
}
