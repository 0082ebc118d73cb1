package com.bribebex.app.webform;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.google.api.services.drive.model.File;

/**
 * Captures the generic type List<File> for Gson conversion.
 */
class ComplexFilesTypeToken extends TypeToken<List<File>> {
    public ComplexFilesTypeToken() {
    }
}
