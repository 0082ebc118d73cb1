/*
 * Captures the generic type List<ProductListItem> so Gson can deserialize product lists.
 */
package com.bribebex.app.dialogadapter;

import com.bribebex.app.dbroom.itemmodels.ProductListItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ProductListTypeToken extends TypeToken<List<ProductListItem>> {
}
