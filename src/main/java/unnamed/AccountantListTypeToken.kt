/*
 * Names the generic type List<AccountantItem> so Gson can decode a JSON array into accountant
 * items.
 */
package unnamed

import com.bribebex.app.dbroom.itemmodels.AccountantItem

class AccountantListTypeToken : com.google.gson.reflect.TypeToken<List<AccountantItem>>()
