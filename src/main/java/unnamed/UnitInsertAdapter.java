package unnamed;

/**
 * This binds fifteen columns. If a column is added or reordered here, both the SQL list and the
 * numbered bindings must change together.
 */
public final class UnitInsertAdapter extends v70 {
    public UnitInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `units` (`unitId`,`shortName`,`decimalPlaces`,`baseUnitId`,`conversionType`,`conversionQuantity`,`status`,`name`,`modifiedOn`,`title`,`unitQuantityCode`,`versionId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        // Plain public fields and getters are mixed in this entity. Both forms are read in column
        // order: modifiedOn, unitQuantityCode, isSystem and the dates come through getters.
        UnitEntity value = (UnitEntity) entity;
        String unitId = value.unitId;
        if (unitId == null) {
            stmt.j0(1);
        } else {
            stmt.s(1, unitId);
        }
        String shortName = value.shortName;
        if (shortName == null) {
            stmt.j0(2);
        } else {
            stmt.s(2, shortName);
        }
        Integer decimalPlaces = value.decimalPlaces;
        if (decimalPlaces == null) {
            stmt.j0(3);
        } else {
            stmt.R(3, decimalPlaces.intValue());
        }
        String baseUnitId = value.baseUnitId;
        if (baseUnitId == null) {
            stmt.j0(4);
        } else {
            stmt.s(4, baseUnitId);
        }
        Integer conversionType = value.conversionType;
        if (conversionType == null) {
            stmt.j0(5);
        } else {
            stmt.R(5, conversionType.intValue());
        }
        // conversionQuantity is a Double and is bound with the floating-point binder, not the
        // integer binder used for the Integer columns. For example, 0.5 keeps its fraction.
        Double conversionQuantity = value.conversionQuantity;
        if (conversionQuantity == null) {
            stmt.j0(6);
        } else {
            stmt.C(6, conversionQuantity);
        }
        Integer status = value.status;
        if (status == null) {
            stmt.j0(7);
        } else {
            stmt.R(7, status.intValue());
        }
        String name = value.name;
        if (name == null) {
            stmt.j0(8);
        } else {
            stmt.s(8, name);
        }
        if (value.getModifiedOn() == null) {
            stmt.j0(9);
        } else {
            stmt.s(9, value.getModifiedOn());
        }
        String title = value.title;
        if (title == null) {
            stmt.j0(10);
        } else {
            stmt.s(10, title);
        }
        if (value.getUnitQuantityCode() == null) {
            stmt.j0(11);
        } else {
            stmt.R(11, value.getUnitQuantityCode().intValue());
        }
        // versionId is stored as a whole number. A null value becomes NULL, not 0.
        Integer versionId = value.versionId;
        if (versionId == null) {
            stmt.j0(12);
        } else {
            stmt.R(12, versionId.intValue());
        }
        if (value.getIsSystem() == null) {
            stmt.j0(13);
        } else {
            stmt.R(13, value.getIsSystem().intValue());
        }
        if (value.getCreatedDate() == null) {
            stmt.j0(14);
        } else {
            stmt.s(14, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
            stmt.j0(15);
        } else {
            stmt.s(15, value.getModifiedDate());
        }
    }
}
