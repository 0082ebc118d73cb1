/*
 * Gson type token that carries the full generic type MutableList<ConnectionRequestItem> for
 * deserialization.
 */
package unnamed

import com.bribebex.app.dbroom.itemmodels.ConnectionRequestItem

class ConnectionRequestListToken : com.google.gson.reflect.TypeToken<MutableList<ConnectionRequestItem>>()
