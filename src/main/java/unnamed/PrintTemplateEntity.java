package unnamed;

import java.util.List;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateSectionItem;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the printTemplate table, as the default data, the sync and the page send it; the
 * insert adapter and the DAO read and write the fields directly.
 */
public final class PrintTemplateEntity {
    @SerializedName("printTemplateId")
    public String printTemplateId;
    @SerializedName("businessLogo")
    public boolean businessLogo;
    @SerializedName("theme")
    public String theme;
    @SerializedName("name")
    public String name;
    @SerializedName("billingLabel")
    public String billingLabel;
    @SerializedName("shippingLabel")
    public String shippingLabel;
    @SerializedName("templateType")
    public int templateType;
    @SerializedName("isHidden")
    public boolean isHidden;
    @SerializedName("isSystem")
    public Integer isSystem;
    @SerializedName("createdDate")
    public String createdDate;
    @SerializedName("modifiedDate")
    public String modifiedDate;
    @SerializedName("invoiceTemplate")
    public Integer invoiceTemplate;
    @SerializedName("tableRowBorder")
    public Boolean tableRowBorder;
    @SerializedName("alternateRowColor")
    public Boolean alternateRowColor;
    @SerializedName("themeColor")
    public String themeColor;
    @SerializedName("tableRowColor")
    public String tableRowColor;
    @SerializedName("visibilityConfig")
    public String visibilityConfig;

    /**
     * The template's fields and sections as the page posts them with it (not columns of
     * printTemplate: they go to printTemplateField and printTemplateSection).
     */
    @SerializedName("printTemplateFields")
    public List<PrintFieldEntity> printTemplateFields;

    @SerializedName("printTemplateSections")
    public List<PrintTemplateSectionItem> printTemplateSections;
}
