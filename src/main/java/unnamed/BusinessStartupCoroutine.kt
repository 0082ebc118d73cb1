package unnamed

import android.content.Context
import com.bribebex.rtclib.RTCFactoryBuilder

/** The service's start: builds the peer connection factory that its connections share. */
class BusinessStartupCoroutine(private val context: Context, private val factoryBuilder: RTCFactoryBuilder) {
    suspend operator fun invoke() {
        factoryBuilder.initPeerConnectionFactory(context)
    }
}
