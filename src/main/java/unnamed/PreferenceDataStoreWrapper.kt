@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Preferences DataStore that freezes every result of [updateData] so it can no longer be mutated.
 */
class PreferenceDataStoreWrapper(source: DataStore<Preferences>) : DataStore<Preferences> {

    /**
     * Reads and writes go straight to the wrapped source; this class adds only the freeze step.
     */
    val source: DataStore<Preferences> = source

    override val data: Flow<Preferences>
        get() = source.data

    /**
     * A transform that returns anything other than MutablePreferences throws ClassCastException
     * inside the source update, so that update fails.
     */
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return source.updateData { current ->
            val result = transform(current)
            // Freeze the returned preferences
            (result as MutablePreferences).freeze()
            result
        }
    }
}
