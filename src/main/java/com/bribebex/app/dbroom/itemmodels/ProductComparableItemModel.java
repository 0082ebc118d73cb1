/*
 * Identifies a product by productId for equality, hashing and ordering, so instances can sit in
 * sorted or hashed collections and go through Java serialization. productName plays no part in any
 * of the three.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;


public class ProductComparableItemModel
        implements Comparable<ProductComparableItemModel>, Serializable {

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    /**
     * Sets only the id; productName stays null until setProductName is called.
     */
    public ProductComparableItemModel(String productId) {
        this.productId = productId;
    }

    /**
     * hashCode is overridden to match equals.
     */
    @Override
    public int hashCode() {
        return productId == null ? 0 : productId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProductComparableItemModel) {
            ProductComparableItemModel model =
                    (ProductComparableItemModel) (obj);
            return productId.equals(model.productId);
        } else {
            return false;
        }
    }

    /**
     * Orders by String.compareTo on productId, which compares UTF-16 char values. For example,
     * "P10" sorts before "P9" because '1' (49) is below '9' (57).
     */
    @Override
    public int compareTo(ProductComparableItemModel o) {
        return this.productId.compareTo(o.productId);
    }

    public List getChildList() {
        return null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Changing productId after the item is placed in a HashSet or TreeSet shifts its hash and
     * order, so that collection no longer finds it.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
