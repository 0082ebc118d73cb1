/*
 * Gson type token holding List<ProductListItem> so Gson can parse JSON into typed product items.
 */
package com.bribebex.app.fragments;

import com.bribebex.app.dbroom.itemmodels.ProductListItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ProductListTypeToken extends TypeToken<List<ProductListItem>> {
    public ProductListTypeToken() {
        super();
    }
}
