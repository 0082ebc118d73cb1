/*
 * A fixed-capacity stack pool. release pushes an instance unless it is already held or the array
 * is full, and acquire pops the instance released most recently, or returns null when the pool is
 * empty.
 */
package unnamed

import androidx.core.util.Pools
import com.truecaller.android.sdk.oAuth.SdkOptionsDataBundle

class ObjectPool<T : Any> : Pools.Pool<T> {
    @JvmField val pool: Any?
    private var size = 0

    // Type 1 holds a byte buffer of the given size instead of a pool
    constructor(maxSize: Int, type: Int) {
        if (type != 1) {
            if (maxSize <= 0) {
                throw IllegalArgumentException("The max pool size must be > 0")
            }
            pool = arrayOfNulls<Any>(maxSize)
        } else {
            pool = ByteArray(maxSize)
            size = 0
        }
    }

    constructor(poolSize: Int, options: SdkOptionsDataBundle) {
        size = poolSize
        pool = options
    }

    override fun release(instance: T): Boolean {
        // The identity scan covers every slot, so releasing the same instance twice throws instead
        // of storing it again.
        for (o in pool as Array<Any?>) {
            if (o === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        // With maxSize 2 and two instances already held, a third release returns false and the
        // pool does not keep that instance.
        if (size < (pool as Array<Any?>).size) {
            (pool as Array<Any?>)[size++] = instance
            return true
        }
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            val element: T = (pool as Array<Any?>)[size - 1] as T
            (pool as Array<Any?>)[--size] = null
            return element
        }
        return null
    }
}
