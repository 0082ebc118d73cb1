/*
 * Holds process-wide state for view indexing and hands out one lazily created random session id.
 * sessionIdOrNull creates the id on its first call and returns the same one afterwards. It returns
 * null when the crash-shield handler has flagged this object, or when creating the id throws, in
 * which case the throwable is first reported to that handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SessionTracker {
    @Volatile @JvmField var initialized: Boolean = false
    @JvmField var sensorManager: SensorManager? = null
    @JvmField var callbackHandler: ViewIndexer? = null

    @JvmField var sessionId: String? = null
    @JvmField val stateHolder = ViewIndexingTrigger()
    /**
     * Start as enabled and not pending, and no code in this object changes them.
     */
    @JvmField val enabledFlag = AtomicBoolean(true)
    @JvmField val pendingFlag = AtomicBoolean(false)

    @JvmStatic
    fun sessionIdOrNull(): String? {
        if (CrashShieldHandler.isObjectCrashing(SessionTracker::class.java)) return null
        try {
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
            }
            return sessionId
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, SessionTracker::class.java)
            return null
        }
    }
}
