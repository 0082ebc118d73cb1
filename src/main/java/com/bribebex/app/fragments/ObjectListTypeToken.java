/*
 * Gson type token that keeps the generic type List<Object> for deserialization.
 */
package com.bribebex.app.fragments;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ObjectListTypeToken extends TypeToken<List<Object>> {
    public ObjectListTypeToken() {
        super();
    }
}
