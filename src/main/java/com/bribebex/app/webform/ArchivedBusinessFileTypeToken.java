/*
 * Captures List<ComplexBusinessFile> so Gson can parse JSON into that typed list at runtime.
 */
package com.bribebex.app.webform;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import unnamed.ComplexBusinessFile;

class ArchivedBusinessFileTypeToken extends TypeToken<List<ComplexBusinessFile>> {
    public ArchivedBusinessFileTypeToken() {
    }
}
