package com.bribebex.app.webform;

import java.util.List;

import unnamed.TypeTokenBase;
import unnamed.DriveFile2;

/**
 * Captures the generic type List<DriveFile2> for Gson conversion.
 */
class ComplexFilesTypeToken extends TypeTokenBase<List<DriveFile2>> {
    public ComplexFilesTypeToken() {
    }
}
