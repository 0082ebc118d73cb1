/*
 * Produces the next transaction number for a business from a stored numbering row, leaving
 * database access to subclasses through abstract lookup, count, insert and update methods.
 * generateTransactionNumber reads the row with findNumberItem, pads the last used number to the
 * template width and wraps it in prefix and suffix. If countMatching finds the result already in
 * use, it rebuilds the number from countSeries plus one. createNumber, modifyNumber and
 * countTransactions only forward to their abstract counterparts.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.NumberItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItemModel;

public abstract class TransactionNumberGenerator {
    /**
     * A null result is tolerated until the final step of generateTransactionNumber, where it fails
     * the call.
     */
    public abstract NumberItemModel findNumberItem(final String transactionType, final String businessKey);

    /**
     * Builds the next display number, then checks it for a clash. Any exception is logged and
     * passed on to the caller, so no partly filled model is returned.
     */
    public TransactionNumberItemModel generateTransactionNumber(final String transactionType, final String transitionSection, final String businessKey) {
        TransactionNumberItemModel model = new TransactionNumberItemModel();
        try {
            NumberItemModel dbnumbers = findNumberItem(transactionType, businessKey);
            String nextnumber = null;
            String prefix = null;
            String suffix = null;
            String currentnumber = null;
            if (dbnumbers != null) {
                nextnumber = dbnumbers.getNextNumber();
                // An other-prefix, when set, replaces the normal prefix in the built number, while
                // both values are copied to the model unchanged.
                if (dbnumbers.getOtherPrefix() != null) {
                    prefix = dbnumbers.getOtherPrefix();
                } else {
                    prefix = dbnumbers.getPrefix();
                }
                suffix = dbnumbers.getSuffix();
                currentnumber = dbnumbers.getLastTransactionNumber();
                model.setOtherPrefix(dbnumbers.getOtherPrefix());
                model.setPrefix(dbnumbers.getPrefix());
            }
            String printnumber = null;

            // Pads the last used number to the width of the next-number template, e.g. template
            // "0005" and last "7" give "0007". A non-numeric last number throws and fails the
            // call.
            if (nextnumber != null && currentnumber != null) {
                int lengthcurent = nextnumber.length();
                int currentLength = currentnumber.length();
                if (lengthcurent > 0 && currentLength > 0) {
                    // Parsing drops any leading zeros and the format restores them, so last "007"
                    // with template "00012" gives "00007".
                    int valuecurent = Integer.parseInt(currentnumber);
                    String formatcurrent = "%0" + lengthcurent + "d";
                    printnumber = String.format(formatcurrent, valuecurent);
                } else {
                    printnumber = "0";
                }
            }
            // With no last number the template is used as it is, for example "0005". With neither
            // value the number becomes "0", and an empty template or last number also gives "0"
            // above.
            if (currentnumber == null && nextnumber != null) {
                printnumber = nextnumber;
            }
            if (currentnumber == null && nextnumber == null) {
                printnumber = "0";
            }

            model.setTransactionNumber(printnumber);

            String mergenumber = "0";
            // Prefix "INV-", suffix "/A" and number "0007" give "INV-0007/A", and a prefix without
            // a suffix gives "INV-0007". With no prefix the suffix is dropped and the number
            // stands alone.
            if (prefix != null && suffix != null) {
                mergenumber = prefix + printnumber + suffix;
            } else if ((suffix == null || suffix.equalsIgnoreCase("")) && prefix != null) {
                mergenumber = prefix + printnumber;
            } else {
                mergenumber = printnumber;
            }
            model.setMergeTransactionNumber(mergenumber);

            // Number already taken: derive a new one from the transaction count plus one
            if (hasDuplicate(model.getMergeTransactionNumber(), transitionSection, businessKey)) {
                String printnumberOthers = mergenumber;
                // With 41 transactions in the section and template "0005", the count 42 is padded
                // to "0042". A count wider than the template is kept in full, so width 2 and count
                // 120 give "120".
                int totaltransaction = countTransactions(transitionSection, businessKey);
                int dbupdatenumber = totaltransaction + 1;
                String currentnumberother = String.valueOf(dbupdatenumber);

                // Uses the same padding and joining as the first attempt, with the count in place
                // of the last number. The result is not checked for a clash again.
                if (nextnumber != null && currentnumberother != null) {
                    int lengthcurent = nextnumber.length();
                    int currentLength = currentnumberother.length();
                    if (lengthcurent > 0 && currentLength > 0) {
                        int valuecurent = Integer.parseInt(currentnumberother);
                        String formatcurrent = "%0" + lengthcurent + "d";
                        printnumberOthers = String.format(formatcurrent, valuecurent);
                    } else {
                        printnumberOthers = "0";
                    }
                }
                if (currentnumberother == null && nextnumber != null) {
                    printnumberOthers = nextnumber;
                }
                if (currentnumberother == null && nextnumber == null) {
                    printnumberOthers = "0";
                }
                model.setTransactionNumber(printnumberOthers);

                String mergenumberOther = "0";
                if (prefix != null && suffix != null) {
                    mergenumberOther = prefix + printnumberOthers + suffix;
                } else if ((suffix == null || suffix.equalsIgnoreCase("")) && prefix != null) {
                    mergenumberOther = prefix + printnumberOthers;
                } else {
                    mergenumberOther = printnumberOthers;
                }
                model.setMergeTransactionNumber(mergenumberOther);

            }
            // Throws when no number row exists, which fails the call.
            model.setTransactionNumberId(dbnumbers.getTransactionNumberId());
        } catch (Exception e) {
            e.printStackTrace();
            // Checked exceptions from subclass hooks thus reach callers unchecked, wrapped once.
            throw new RuntimeException(e);
        }
        return model;
    }

    public void createNumber(final String transactionType, final String transitionSection) throws Exception {
        this.insertNumber(transactionType, transitionSection);
    }

    public void modifyNumber(final String transactionType, final String transitionSection) {
        this.updateNumber(transactionType, transitionSection);
    }

    public abstract void insertNumber(final String transactionType, final String transitionSection);

    public abstract void updateNumber(final String transactionType, final String transitionSection);

    public int countTransactions(final String transitionSection, final String businessKey) {
        return this.countSeries(transitionSection, businessKey);
    }

    public abstract int countSeries(final String transitionSection, final String businessKey);

    public abstract int countMatching(final String mergeNumber, final String transactionType, final String businessKey);

    public boolean hasDuplicate(final String mergeNumber, final String transactionType, final String businessKey) {
        boolean answer = false;
        // Any positive match count is a clash; zero or a negative count returns false.
        int count = this.countMatching(mergeNumber, transactionType, businessKey);
        if (count > 0) {
            answer = true;
        }
        return answer;
    }
}
