/*
 * Captures List<ComplexBusinessFile> as a runtime type so Gson can build a typed list from JSON.
 */
package com.bribebex.app.webform;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import unnamed.ComplexBusinessFile;

class ComplexBusinessFileTypeToken extends TypeToken<List<ComplexBusinessFile>> {
    public ComplexBusinessFileTypeToken() {
    }
}
