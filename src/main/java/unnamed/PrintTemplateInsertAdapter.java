package unnamed;

/**
 * There are seventeen columns. businessLogo and isHidden are stored as 1 or 0, templateType is
 * always a number, and tableRowBorder and alternateRowColor go through a string conversion.
 */
public final class PrintTemplateInsertAdapter extends v70 {
    public PrintTemplateInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `printTemplate` (`printTemplateId`,`businessLogo`,`theme`,`name`,`billingLabel`,`shippingLabel`,`templateType`,`isHidden`,`isSystem`,`createdDate`,`modifiedDate`,`invoiceTemplate`,`tableRowBorder`,`alternateRowColor`,`themeColor`,`tableRowColor`,`visibilityConfig`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        // Fields are read directly and bound in the order of the column list.
        PrintTemplateEntity value = (PrintTemplateEntity) entity;
        String printTemplateId = value.printTemplateId;
        if (printTemplateId == null) {
            stmt.j0(1);
        } else {
            stmt.s(1, printTemplateId);
        }
        // businessLogo is a primitive boolean, so column 2 is never NULL.
        stmt.R(2, value.businessLogo ? 1L : 0L);
        String theme = value.theme;
        if (theme == null) {
            stmt.j0(3);
        } else {
            stmt.s(3, theme);
        }
        String name = value.name;
        if (name == null) {
            stmt.j0(4);
        } else {
            stmt.s(4, name);
        }
        String billingLabel = value.billingLabel;
        if (billingLabel == null) {
            stmt.j0(5);
        } else {
            stmt.s(5, billingLabel);
        }
        String shippingLabel = value.shippingLabel;
        if (shippingLabel == null) {
            stmt.j0(6);
        } else {
            stmt.s(6, shippingLabel);
        }
        // templateType is bound without a null check, so it always holds a number.
        stmt.R(7, value.templateType);
        stmt.R(8, value.isHidden ? 1L : 0L);
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.j0(9);
        } else {
            stmt.R(9, isSystem.intValue());
        }
        String createdDate = value.createdDate;
        if (createdDate == null) {
            stmt.j0(10);
        } else {
            stmt.s(10, createdDate);
        }
        String modifiedDate = value.modifiedDate;
        if (modifiedDate == null) {
            stmt.j0(11);
        } else {
            stmt.s(11, modifiedDate);
        }
        Integer invoiceTemplate = value.invoiceTemplate;
        if (invoiceTemplate == null) {
            stmt.j0(12);
        } else {
            stmt.R(12, invoiceTemplate.intValue());
        }
        // tableRowBorder and alternateRowColor are NULL only when the conversion returns null.
        String tableRowBorder = PlaceholderUtil.toDatabaseString(value.tableRowBorder);
        if (tableRowBorder == null) {
            stmt.j0(13);
        } else {
            stmt.s(13, tableRowBorder);
        }
        String alternateRowColor = PlaceholderUtil.toDatabaseString(value.alternateRowColor);
        if (alternateRowColor == null) {
            stmt.j0(14);
        } else {
            stmt.s(14, alternateRowColor);
        }
        // themeColor and tableRowColor are stored as given, as strings.
        String themeColor = value.themeColor;
        if (themeColor == null) {
            stmt.j0(15);
        } else {
            stmt.s(15, themeColor);
        }
        String tableRowColor = value.tableRowColor;
        if (tableRowColor == null) {
            stmt.j0(16);
        } else {
            stmt.s(16, tableRowColor);
        }
        String visibilityConfig = value.visibilityConfig;
        if (visibilityConfig == null) {
            stmt.j0(17);
        } else {
            stmt.s(17, visibilityConfig);
        }
    }
}
