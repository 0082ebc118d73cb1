/*
 * Abstract store for add-on entries. syncEntry reconciles an incoming entry with the stored one
 * found by group id and name. It saves it, then removes or refreshes by local id when the mode
 * changed, and on success writes the optional log entry through BusinessRepository.
 */
package unnamed;

public abstract class SalesmanDao {

    public abstract AddOnsEntity findEntry(Integer RefID, String LookUp);

    public abstract void saveEntry(AddOnsEntity vo);

    public abstract void removeEntry(String LocalID);

    public abstract void refreshEntry(String LocalID);

    public boolean syncEntry(AddOnsEntity vo, LogEntry LogItem) throws Exception {

        boolean isSuccess = false;
        try {

            int check = vo.getMode();
            String LocalId = vo.getAddOnsId();
            String lookup = vo.getName();

            // Matches on group id plus name, not on the local id, which is compared separately
            // below.
            AddOnsEntity vo1 = findEntry(vo.getAddonGroupId(), lookup);

            if (vo1 != null) {
                // A stored entry with the same group and name but a different id blocks the write:
                // nothing is saved and false is returned.
                if (LocalId.equalsIgnoreCase(vo1.getAddOnsId())) {
                    saveEntry(vo);
                    // The save always comes first; e.g. a stored mode of 1 and an incoming 0 then
                    // calls removeEntry, an incoming 1 over a stored 0 calls refreshEntry, and any
                    // other mode value only saves.
                    if (check != vo1.getMode()) {
                        switch (check) {
                            case 0:
                                removeEntry(LocalId);
                                break;

                            case 1:
                                refreshEntry(LocalId);
                                break;

                            default:
                                break;
                        }
                    }
                    isSuccess = true;
                }

            } else {
                saveEntry(vo);
                isSuccess = true;
            }

            if (isSuccess) {
                if (LogItem != null) {
                    try {
                        BusinessRepository.getInstance().saveLog(LogItem);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isSuccess;
    }

}
