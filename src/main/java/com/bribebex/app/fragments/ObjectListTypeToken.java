package com.bribebex.app.fragments;

import java.util.List;

import unnamed.TypeTokenBase;

/**
 * Anonymous-style subclass that captures the List<Object> type for generic deserialization.
 */
class ObjectListTypeToken extends TypeTokenBase<List<Object>> {
    public ObjectListTypeToken() {
        super();
    }
}
