package com.bribebex.app.webform;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.google.api.services.drive.model.File;

/**
 * Captures List<File> as the source type for converting archived chunks.
 */
class ArchivedChunksTypeToken extends TypeToken<List<File>> {
    public ArchivedChunksTypeToken() {
    }
}
