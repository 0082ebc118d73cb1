package unnamed

/** The last status (Connected, Failed, Disconnected) of each accountant's connection, by connection id. */
class ConnectionStatusLogger private constructor() {
    val statuses: MutableMap<String?, String> = java.util.concurrent.ConcurrentHashMap()

    fun record(connectionId: String?, status: String) {
        if (connectionId != null) statuses[connectionId] = status
        AppUtils.log("ConnectionStatusLogger connectionId: $connectionId status: $status")
    }

    companion object {
        private val instance = ConnectionStatusLogger()

        @JvmStatic
        fun getInstance(): ConnectionStatusLogger = instance
    }
}
