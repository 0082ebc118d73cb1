/*
 * Gson-mapped record of a product variant: its name, title, description, unit, pack quantity,
 * group type, default flag, and creation and modification stamps. Each field maps to the JSON key
 * in its annotation. Every getter and setter stores or returns the value as is, with no checks or
 * conversion.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProductEntity {

    /**
     * Dates are kept as the raw JSON strings. Nothing here parses or validates them, so callers
     * must format or compare them themselves.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("description")
    private String description;

    /**
     * Boxed Integer, so a missing or null JSON value stays null. Unboxing it without a null check
     * throws NullPointerException.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    /**
     * Primitive boolean, so a missing JSON key leaves it false.
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("name")
    private String name;

    /**
     * Boxed like groupTypeId, so it is null rather than zero when absent.
     */
    @SerializedName("packQuantity")
    private Integer packQuantity;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productVariantId")
    private String productVariantId;

    @SerializedName("title")
    private String title;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("unitName")
    private String unitName;

    /**
     * Public, unlike the other fields, so code can change it directly without going through
     * setVariantBaseUnitId.
     */
    @SerializedName("variantBaseUnitId")
    public String variantBaseUnitId;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public Integer getPackQuantity() {
        return packQuantity;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVariantBaseUnitId() {
        return variantBaseUnitId;
    }

    /**
     * Gson reads and writes the field itself rather than these accessors, so renaming isDefault or
     * setDefault does not change the JSON.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackQuantity(Integer packQuantity) {
        this.packQuantity = packQuantity;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setVariantBaseUnitId(String variantBaseUnitId) {
        this.variantBaseUnitId = variantBaseUnitId;
    }
}
