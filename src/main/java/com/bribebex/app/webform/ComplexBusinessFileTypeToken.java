package com.bribebex.app.webform;

import java.util.List;

import unnamed.TypeTokenBase;
import unnamed.ComplexBusinessFile;

/**
 * Captures the generic type List<ComplexBusinessFile> as the target of Gson conversion.
 */
class ComplexBusinessFileTypeToken extends TypeTokenBase<List<ComplexBusinessFile>> {
    public ComplexBusinessFileTypeToken() {
    }
}
