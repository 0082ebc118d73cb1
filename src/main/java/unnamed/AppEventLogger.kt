/*
 * Forwards named events to an EventLogger when user settings allow. Through the companion, it also
 * merges hashed user fields into UserDataCache.userDataMap and saves the result. Each value is
 * trimmed, normalized for its key and encoded, then appended to that key's comma-joined list. The
 * whole map is then serialized and passed to a background UserDataStoreTask.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import android.os.Bundle

public class AppEventLogger {
    private val logger: EventLogger

    constructor(context: Context) {
        // With no application id, null is passed to EventLogger.
        this.logger = EventLogger(context, null as String?)
    }
    constructor(context: Context, applicationId: String?) {
        this.logger = EventLogger(context, applicationId)
    }

    public fun logEvent(eventName: String, bundle: Bundle) {
        // When settings are disabled, the event is dropped, not queued.
        if (UserSettings.isEnabled()) {
            this.logger.logEvent(eventName, bundle)
        }
    }

    companion object UserDataUpdater {
        public fun updateUserData(hashedData: HashMap<String, String>) {
            if (!CrashShieldHandler.isObjectCrashing(UserDataCache::class.java)) {
                try {
                    // The store is set up here before userDataMap is read or written.
                    var initialized = UserDataCache.initialized.get()
                    if (!initialized) {
                        UserDataCache.initStore()
                    }

                    for (entry in hashedData.entries) {
                        val key = entry.key
                        // The trim predicate strips any leading or trailing character at or below
                        // space, so control characters are removed too.
                        val value = entry.value.trim { it <= ' ' }
                        val hashedValue = DialogIntents.encode(UserDataCache.normalize(key, value))
                        if (UserDataCache.userDataMap.containsKey(key)) {
                            val userData = UserDataCache.userDataMap[key]
                            // Each key holds one comma-joined string, so splitting gives the
                            // earlier encoded values in the order they were appended.
                            val arr = if (userData == null) arrayOf<String>() else userData.split(",".toRegex()).toTypedArray()
                            val dataSet = linkedSetOf(*arr)

                            if (dataSet.contains(hashedValue)) {
                                // A value that is already stored ends the whole call, so later
                                // entries are skipped and nothing is serialized or stored.
                                return
                            }

                            val builder = StringBuilder()
                            if (arr.isEmpty()) {
                                builder.append(hashedValue)
                            } else {
                                if (arr.size >= 5) {
                                    // Drop the oldest value so at most five are kept per key.
                                    for (i in 1 until 5) {
                                        // With stored a,b,c,d,e and new value f, indexes 1 to 4
                                        // give "b,c,d,e," and appending f yields b,c,d,e,f.
                                        builder.append(arr[i])
                                        builder.append(",")
                                    }

                                    builder.append(hashedValue)
                                    dataSet.remove(arr[0])
                                } else {
                                    builder.append(userData)
                                    builder.append(",")
                                    builder.append(hashedValue)
                                }
                            }

                            UserDataCache.userDataMap[key] = builder.toString()
                        } else {
                            UserDataCache.userDataMap[key] = hashedValue
                        }
                    }

                    val serialized = DialogIntents.serialize(UserDataCache.userDataMap)
                    if (CrashShieldHandler.isObjectCrashing(UserDataCache)) {
                        return
                    }
                    try {
                        // The store runs on the shared executor, so this call returns before the
                        // task does.
                        ApiVersions.getExecutor().execute(UserDataStoreTask(
                            "com.facebook.appevents.UserDataStore.internalUserData",
                            serialized, 0
                        ))
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataCache)
                    }

                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, UserDataCache::class.java)
                }
            }

        }
    }
}
