package com.bribebex.app.fragments;

import java.util.List;

import unnamed.SelectableItem;
import unnamed.TypeTokenBase;

/**
 * Subclass that captures List<SelectableItem> at runtime for generic deserialization.
 */
class ResultListTypeToken extends TypeTokenBase<List<SelectableItem>> {
    public ResultListTypeToken() {
        super();
    }
}
