package unnamed;

/**
 * There are eight columns in order. isCessApplicable is converted to a database string before
 * binding.
 */
public final class TaxCategoryInsertAdapter extends v70 {
    public TaxCategoryInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `taxCategory` (`taxCategoryId`,`name`,`taxValue`,`cessValue`,`isCessApplicable`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        BrandRecord value = (BrandRecord) entity;
        if (value.getTaxCategoryId() == null) {
            stmt.j0(1);
        } else {
            stmt.s(1, value.getTaxCategoryId());
        }
        if (value.getName() == null) {
            stmt.j0(2);
        } else {
            stmt.s(2, value.getName());
        }
        // taxValue and cessValue are Doubles bound as floating point, so fractional rates such as
        // 2.5 are preserved.
        if (value.getTaxValue() == null) {
            stmt.j0(3);
        } else {
            stmt.C(3, value.getTaxValue());
        }
        if (value.getCessValue() == null) {
            stmt.j0(4);
        } else {
            stmt.C(4, value.getCessValue());
        }
        // The converted value, not the raw field, decides NULL. If the conversion returns null,
        // column 5 is bound as NULL.
        String isCessApplicable = PlaceholderUtil.toDatabaseString(value.getIsCessApplicable());
        if (isCessApplicable == null) {
            stmt.j0(5);
        } else {
            stmt.s(5, isCessApplicable);
        }
        if (value.getIsSystem() == null) {
            stmt.j0(6);
        } else {
            stmt.R(6, value.getIsSystem().intValue());
        }
        if (value.getCreatedDate() == null) {
            stmt.j0(7);
        } else {
            stmt.s(7, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
            stmt.j0(8);
        } else {
            stmt.s(8, value.getModifiedDate());
        }
    }
}
