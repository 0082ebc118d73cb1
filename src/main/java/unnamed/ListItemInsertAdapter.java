package unnamed;

/**
 * Each placeholder index in the binding code must match the position of its column in the INSERT
 * column list. A row with the same key is replaced, not duplicated.
 */
public final class ListItemInsertAdapter extends v70 {
    public ListItemInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `listItems` (`listItemsId`,`name`,`title`,`description`,`groupTypeId`,`listId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        // The nine parameters are bound in column order, 1 to 9. A null property binds NULL rather
        // than being skipped, so every placeholder always gets a value.
        ListInfo value = (ListInfo) entity;
        if (value.getListItemsId() == null) {
            stmt.j0(1);
        } else {
            stmt.s(1, value.getListItemsId());
        }
        if (value.getName() == null) {
            stmt.j0(2);
        } else {
            stmt.s(2, value.getName());
        }
        if (value.getTitle() == null) {
            stmt.j0(3);
        } else {
            stmt.s(3, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.j0(4);
        } else {
            stmt.s(4, value.getDescription());
        }
        // groupTypeId and isSystem are Integers and are bound as whole numbers. The other columns
        // in this adapter are bound as strings.
        if (value.getGroupTypeId() == null) {
            stmt.j0(5);
        } else {
            stmt.R(5, value.getGroupTypeId().intValue());
        }
        if (value.getListId() == null) {
            stmt.j0(6);
        } else {
            stmt.s(6, value.getListId());
        }
        if (value.getIsSystem() == null) {
            stmt.j0(7);
        } else {
            stmt.R(7, value.getIsSystem().intValue());
        }
        if (value.getCreatedDate() == null) {
            stmt.j0(8);
        } else {
            stmt.s(8, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
            stmt.j0(9);
        } else {
            stmt.s(9, value.getModifiedDate());
        }
    }
}
