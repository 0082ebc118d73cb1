/*
 * An empty class with only a no-argument constructor, so it holds no data.
 */
package com.bribebex.app.dbroom.itemmodels;

public class FieldModelItem {
    public FieldModelItem() {

    }
}
