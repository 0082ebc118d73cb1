package com.bribebex.app.fragments;

import com.bribebex.app.dbroom.itemmodels.ProductListItem;

import java.util.List;

import unnamed.TypeTokenBase;

/**
 * Subclass that captures List<ProductListItem> at runtime for generic deserialization.
 */
class ProductListTypeToken extends TypeTokenBase<List<ProductListItem>> {
    public ProductListTypeToken() {
        super();
    }
}
