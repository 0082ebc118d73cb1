package com.bribebex.app.webform;

import java.util.List;

import unnamed.TypeTokenBase;
import unnamed.ComplexBusinessFile;

/**
 * Captures List<ComplexBusinessFile> as the target type for converting archived chunks.
 */
class ArchivedBusinessFileTypeToken extends TypeTokenBase<List<ComplexBusinessFile>> {
    public ArchivedBusinessFileTypeToken() {
    }
}
