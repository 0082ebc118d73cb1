package com.bribebex.app.webform;

import java.util.List;

import unnamed.TypeTokenBase;
import unnamed.DriveFile2;

/**
 * Captures List<DriveFile2> as the source type for converting archived chunks.
 */
class ArchivedChunksTypeToken extends TypeTokenBase<List<DriveFile2>> {
    public ArchivedChunksTypeToken() {
    }
}
