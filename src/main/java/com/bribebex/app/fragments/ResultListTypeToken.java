/*
 * Gson type token holding List<SelectableItem> so JSON arrays parse into typed selectable items.
 */
package com.bribebex.app.fragments;

import java.util.List;

import unnamed.SelectableItem;
import com.google.gson.reflect.TypeToken;

class ResultListTypeToken extends TypeToken<List<SelectableItem>> {
    public ResultListTypeToken() {
        super();
    }
}
