/*
 * Supplies the shared setup for ledger reports and static helpers used while building report rows.
 * The setup is SQL fragments over party accounts, a Gson built to serialize nulls, three decimal
 * formatters and nineteen running Double totals. findNonZeroNatureParent climbs a group hierarchy
 * kept in a flat list. mergeItemLists lays two column lists side by side and gathers each row's
 * notes. The many filterBy methods narrow a raw list by filter text, each with a stream pipeline
 * on newer Android versions, a CollectionFilter pass on older ones, and an empty list whenever
 * anything throws.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.ParentItemModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declared abstract, but no abstract methods are shown. Subclasses inherit the per-instance
 * constants and totals set by the constructor, while every helper below is static and reads none
 * of that state.
 */
public abstract class ReportBuilder {

    /**
     * String constants that are assigned once in the constructor and are final from then on.
     */
    public final String DAO;
    public final String totalLabel;
    public final String balanceLabel;
    public final String reportCode;
    /**
     * Party-account SQL fragments, all limited to groupTypeId 101 and 102. Each one ends inside
     * its where clause with a trailing space, so any text appended to it continues that clause.
     */
    public final String partyBalanceQuery;
    public final String partyAccountIdsQuery;
    public final String partyPayableTotalQuery;
    public final String partyReceivableTotalQuery;
    public final String partyTransactionAccountsQuery;
    /**
     * Built once per instance in the constructor; the static helpers create their own Gson objects
     * instead of using this one.
     */
    public final Gson gson;
    /**
     * Six fixed identifier strings set in the constructor and never changed afterwards.
     */
    public final String firstFixedId;
    public final String secondFixedId;
    public final String thirdFixedId;
    public final String fourthFixedId;
    public final String fifthFixedId;
    public final String sixthFixedId;
    /**
     * The only collection field that is not final; it starts empty and nothing shown puts entries
     * into it.
     */
    public HashMap<String, String> nameMap;
    public final DecimalFormat twoDecimalFormat;
    public final DecimalFormat threeDecimalFormat;
    public final DecimalFormat fourDecimalFormat;
    /**
     * Boxed running totals. The constructor sets every one to 0.0, so reading one before any
     * update gives zero instead of failing on unboxing a null.
     */
    public Double firstTotal;
    public Double secondTotal;
    public Double thirdTotal;
    public Double fourthTotal;
    public Double fifthTotal;
    public Double sixthTotal;
    public Double seventhTotal;
    public Double eighthTotal;
    public Double ninthTotal;
    public Double tenthTotal;
    public Double eleventhTotal;
    public Double twelfthTotal;
    public Double thirteenthTotal;
    public Double fourteenthTotal;
    public Double fifteenthTotal;
    public Double sixteenthTotal;
    public Double seventeenthTotal;
    public Double eighteenthTotal;
    public Double nineteenthTotal;

    /**
     * Fills every field in declaration order. None of the static methods below sees these values.
     */
    public ReportBuilder() {
        DAO = "ReportDao";
        totalLabel = "Total";
        balanceLabel = "Balance";
        reportCode = "40001";
        // Each ledger amount is rounded to two places before it is summed. balanceType labels a
        // positive sum 'To Receive' and anything else, zero included, 'To Pay'. Example: rows
        // 10.004 and -3 round to 10.00 and -3.00, sum to 7.00 and give 'To Receive'.
        partyBalanceQuery = " select act.name as party,act.accountId,act.accountGroupId, sum( round(lgAct.amount,2)) as balance,'false' as isGroup, (case when sum(round(lgAct.amount,2)) >0 then 'To Receive' else 'To Pay' end ) as balanceType  from accounts act  left join ledgerAccounts lgAct on act.accountId = lgAct.accountId  where act.groupTypeId IN (101,102) ";
        // Same join and filter as the balance query, but it returns only account ids. The left
        // join gives one row per matching ledger row, so an account with several ledger entries
        // repeats its id.
        partyAccountIdsQuery = " select act.accountId  from accounts act  left join ledgerAccounts lgAct on act.accountId = lgAct.accountId  where act.groupTypeId IN (101,102) ";
        // Payable sums only negative amounts, so its total is negative or, when no rows match, SQL
        // null. Because the where clause tests lgAct.amount, it also drops accounts with no ledger
        // row, which the left join would otherwise keep.
        partyPayableTotalQuery = " select sum( round(lgAct.amount,2) ) from accounts act  left join ledgerAccounts lgAct on act.accountId = lgAct.accountId  left join transactions trans on lgAct.transactionId = trans.transactionId  where lgAct.amount < 0 and act.groupTypeId IN(101,102) ";
        // Mirror of the payable query that keeps only positive amounts, so its total is positive
        // or SQL null.
        partyReceivableTotalQuery = " select sum( round(lgAct.amount,2) ) from accounts act  left join ledgerAccounts lgAct on act.accountId = lgAct.accountId  where lgAct.amount > 0 and act.groupTypeId IN(101,102) ";
        // Starts from transactions and resolves each one's party account. It yields one row per
        // transactionLedgers entry whose refTId matches, so an account id appears once per such
        // row.
        partyTransactionAccountsQuery = "SELECT act.accountId  from transactions tr  left join accounts act on tr.partyId = act.accountId  left join transactionLedgers trl on tr.transactionId = trl.refTId  where act.groupTypeId IN (101,102) ";
        JsonBuilder jsonBuilder = new JsonBuilder();
        // The flag is set on the builder before create() is called, so gson is created with that
        // setting already in place.
        jsonBuilder.serializeNulls = true;
        gson = jsonBuilder.create();
        firstFixedId = "5419d2e4-c754-4710-9777-aad716c1b285";
        secondFixedId = "5e2bd992-9a8f-4ee0-989c-4ee9d1816f52";
        thirdFixedId = "8132d938-4d36-4571-a919-08e1caf6891a";
        fourthFixedId = "e0c98224-f5c1-431f-a7a4-b093e9b1194a";
        fifthFixedId = "03e70fca-bb56-4758-918a-eae7aafa57f8";
        sixthFixedId = "1747e2de-dac2-4b89-939f-ae36c3bea9ba";
        nameMap = new HashMap<>();
        // The '#' patterns drop trailing zeros and show at most two, three or four fraction
        // digits. With DecimalFormat's default half-even rounding, 3.456 gives "3.46", 3.4567
        // gives "3.457", and 2.50 gives "2.5".
        twoDecimalFormat = new DecimalFormat("#.##");
        threeDecimalFormat = new DecimalFormat("#.###");
        fourDecimalFormat = new DecimalFormat("#.####");
        firstTotal = 0.0;
        secondTotal = 0.0;
        thirdTotal = 0.0;
        fourthTotal = 0.0;
        fifthTotal = 0.0;
        sixthTotal = 0.0;
        seventhTotal = 0.0;
        eighthTotal = 0.0;
        ninthTotal = 0.0;
        tenthTotal = 0.0;
        eleventhTotal = 0.0;
        twelfthTotal = 0.0;
        thirteenthTotal = 0.0;
        fourteenthTotal = 0.0;
        fifteenthTotal = 0.0;
        sixteenthTotal = 0.0;
        seventeenthTotal = 0.0;
        eighteenthTotal = 0.0;
        nineteenthTotal = 0.0;
    }

    // Walks up the parent groups of the given model until one with a non-zero nature is found.
    public static ParentItemModel findNonZeroNatureParent(List<ParentItemModel> _List,
                                                          ParentItemModel daybook) {
        try {
            // The counter only caps the climb at _List.size() steps, so a parent chain that loops
            // back on itself cannot run forever. Each pass looks up the current parent id afresh.
            for (int i = 0; i < _List.size(); i++) {
                // A throwaway model carrying only the wanted group id serves as the lookup key.
                // contains and indexOf therefore find an entry only if ParentItemModel's equality
                // matches such a probe.
                ParentItemModel dummy = new ParentItemModel();
                dummy.setAccountGroupId(daybook.getParentAccountGroupId());
                // When the parent id is not in the list, the pass changes nothing and the next
                // pass repeats the same lookup, so the method ends by returning null.
                if (_List.contains(dummy)) {
                    ParentItemModel pTransactionInvoice = _List.get(_List.indexOf(dummy));
                    // Example: A's parent is B (nature 0) and B's parent is C (nature 5). The
                    // first pass finds B with nature 0 and moves daybook's parent id to C's. The
                    // second pass finds C and returns it.
                    if (pTransactionInvoice.getNature() != 0) {
                        return pTransactionInvoice;
                    } else {
                        // This overwrites parentAccountGroupId on the caller's own model. After
                        // the call, it holds the parent id of the last zero-nature ancestor
                        // visited rather than the original value.
                        daybook.setParentAccountGroupId(pTransactionInvoice.getParentAccountGroupId());
                    }
                }
            }
        } catch (Exception exception) {
            // A null list or daybook throws here and is only printed. The method then returns
            // null, the same result as finding no non-zero ancestor.
            exception.printStackTrace();
        }
        return null;
    }

    // Pairs the rows of both lists side by side and attaches the notes of each row.
    public static ArrayList<SaleAccountRow> mergeItemLists(ArrayList<SaleAccountRow> listA,
                                                           ArrayList<SaleAccountRow> listB) {

        // The result holds the row objects of whichever list drives the loop. Those rows are
        // changed in place, so the caller's input lists show the same updates.
        ArrayList<SaleAccountRow> mergedList;
        mergedList = new ArrayList<>();
        {

            // The branches are: both lists filled (split three ways by size), only listB filled,
            // only listA filled, or neither.
            if (!CollectionUtils.isEmpty(listB) && !CollectionUtils.isEmpty(listA)) {
                // Equal sizes: listA drives, and each row takes listB's right name, right amount
                // and total from the same index.
                if (listB.size() == listA.size()) {

                    for (int a = 0; a < listA.size(); a++) {
                        SaleAccountRow listA_item = listA.get(a);
                        new Gson().i(listA_item);
                        // Each row gets a fresh notes list. When both rows have notes, the paired
                        // listB note goes in first and the row's own listA note second.
                        ArrayList<AccountInfo2> allNotes = new ArrayList<>();
                        AccountInfo2 accountNote = new AccountInfo2();
                        if(listB.size() >= a) {
                            SaleAccountRow listB_item = listB.get(a);
                            new Gson().i(listB_item);
                            listA_item.setRightName(listB_item.getRightName());
                            listA_item.setRightAmount(listB_item.getRightAmount());
                            // The right total is read from listB's getTotal, so each merged row
                            // holds its own total and its partner's total side by side.
                            listA_item.setRightTotal(listB_item.getTotal());
                            AccountInfo2 accountNoteB = new AccountInfo2();
                            // A note entry is named after the side it came from: the right name
                            // for listB rows, the left name for listA rows.
                            if (listB_item.hasNote == true) {
                                accountNoteB.name = listB_item.getRightName();
                                accountNoteB.note = listB_item.getNote();
                                allNotes.add(accountNoteB);
                            }
                        }
                        if (listA_item.hasNote == true) {
                            accountNote.name = listA_item.getLeftName();
                            accountNote.note = listA_item.getNote();
                            allNotes.add(accountNote);
                        }
                        // Assignment replaces whatever notes the row held before instead of adding
                        // to them.
                        listA_item.notes = allNotes;
                    }
                    // The merged rows are listA's own objects, now carrying listB's right-side
                    // values.
                    mergedList.addAll(listA);
                    new Gson().i(mergedList);

                } else if (listB.size() > listA.size()) {

                    // listB is longer, so it drives and every one of its rows is kept. Only the
                    // first listA.size() rows receive listA's left name, total and amount.
                    // Example: 2 listA rows and 3 listB rows give 3 rows, with rows 0 and 1 filled
                    // on both sides and row 2 unchanged on the left.
                    for (int b = 0; b < listB.size(); b++) {
                        SaleAccountRow listB_item = listB.get(b);
                        ArrayList<AccountInfo2> allNotes = new ArrayList<>();
                        AccountInfo2 accountNote = new AccountInfo2();

                        new Gson().i(listB_item);
                        // This bound is what lets the loop run past the end of the shorter listA
                        // without indexing out of range.
                        if (listA.size() > b) {
                            SaleAccountRow listA_item = listA.get(b);
                            listB_item.setLeftName(listA_item.getLeftName());
                            // The left total takes listA's getTotal, mirroring how the right total
                            // is filled from listB in the other branches.
                            listB_item.setLeftTotal(listA_item.getTotal());
                            listB_item.setLeftAmount(listA_item.getLeftAmount());
                            new Gson().i(listA_item);
                            AccountInfo2 accountNoteA = new AccountInfo2();
                            if (listA_item.hasNote == true) {
                                accountNoteA.name = listA_item.getLeftName();
                                accountNoteA.note = listA_item.getNote();
                                allNotes.add(accountNoteA);
                            }

                        }
                        if (listB_item.hasNote == true) {
                            accountNote.name = listB_item.getRightName();
                            accountNote.note = listB_item.getNote();
                            allNotes.add(accountNote);
                        }
                        listB_item.notes = allNotes;
                    }
                    // The result is listB's own objects, so their right-side fields stay as they
                    // were and only the left side comes from listA.
                    mergedList.addAll(listB);
                    new Gson().i(mergedList);

                } else if (listA.size() > listB.size()) {


                    // listA is longer, and the pass matches the equal-size one. Rows at or beyond
                    // listB's length keep only their own left side and their own note.
                    for (int a = 0; a < listA.size(); a++) {
                        SaleAccountRow listA_item = listA.get(a);
                        new Gson().i(listA_item);
                        ArrayList<AccountInfo2> allNotes = new ArrayList<>();
                        AccountInfo2 accountNote = new AccountInfo2();
                        if(listB.size() > a) {
                            SaleAccountRow listB_item = listB.get(a);
                            new Gson().i(listB_item);
                            listA_item.setRightName(listB_item.getRightName());
                            listA_item.setRightAmount(listB_item.getRightAmount());
                            listA_item.setRightTotal(listB_item.getTotal());
                            AccountInfo2 accountNoteB = new AccountInfo2();
                            if (listB_item.hasNote == true) {
                                accountNoteB.name = listB_item.getRightName();
                                accountNoteB.note = listB_item.getNote();
                                allNotes.add(accountNoteB);
                            }
                        }
                        if (listA_item.hasNote == true) {
                            accountNote.name = listA_item.getLeftName();
                            accountNote.note = listA_item.getNote();
                            allNotes.add(accountNote);
                        }
                        listA_item.notes = allNotes;
                    }
                    mergedList.addAll(listA);
                    new Gson().i(mergedList);

                }

            } else if (!CollectionUtils.isEmpty(listB) && CollectionUtils.isEmpty(listA)) {
                new Gson().i(mergedList);
                ArrayList<AccountInfo2> allNotes = new ArrayList<>();
                // Only listB has rows: they are returned in order, with just their notes rebuilt
                // from each row's hasNote flag.
                for (SaleAccountRow listB_item : listB) {
                    AccountInfo2 accountNote = new AccountInfo2();
                    if (listB_item.hasNote == true) {
                        accountNote.name = listB_item.getRightName();
                        accountNote.note = listB_item.getNote();
                        allNotes.add(accountNote);
                    }
                    listB_item.notes = allNotes;
                }
                mergedList.addAll(listB);

            } else if (CollectionUtils.isEmpty(listB) && !CollectionUtils.isEmpty(listA)) {
                new Gson().i(mergedList);
                ArrayList<AccountInfo2> allNotes = new ArrayList<>();
                // Only listA has rows: they are returned in order, with notes built from the left
                // name and each row's own note.
                for (SaleAccountRow listA_item : listA) {
                    AccountInfo2 accountNote = new AccountInfo2();
                    if (listA_item.hasNote == true) {
                        accountNote.name = listA_item.getLeftName();
                        accountNote.note = listA_item.getNote();
                        allNotes.add(accountNote);
                    }
                    listA_item.notes = allNotes;
                }
                mergedList.addAll(listA);

            } else if (CollectionUtils.isEmpty(listB) && CollectionUtils.isEmpty(listA)) {
                new Gson().i(mergedList);
                // Neither list has rows, so nothing is added to the result and it stays empty.
                ArrayList<SaleAccountRow> listI = new ArrayList<>();
                mergedList.addAll(listI);
            }
        }
        // Every path returns a new, non-null list, even when both inputs are empty.
        return mergedList;
    }

    // The filters below use streams on API 24+ and fall back to CollectionFilter on older devices.
    public static List filterByText(String filter_text, List serieses) {
        // The result starts as an empty list and is replaced only on success, so a thrown
        // exception still returns an empty list, never null.
        List stList = new ArrayList<>();
        try {
            // The version check runs on every call. Collectors.toList promises no particular list
            // class, while the legacy branch always hands back an ArrayList.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // Keeps the elements that TypeMatchPredicate accepts for the filter text. The list
                // is raw, so element types are not checked, and the cast to List is unchecked.
                stList = (List) Collection$_EL.stream(serieses)
                        .filter(new TypeMatchPredicate(filter_text, 0))
                        .collect(Collectors.toList());
            } else {
                // The StList produced by CollectionFilter is copied into a new ArrayList, so the
                // caller gets a plain list separate from it.
                CollectionFilter.StList matched = CollectionFilter.filter(serieses, new LegacyContainsFilter(filter_text));
                stList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            // Failures are only printed, so a caller cannot tell an error apart from a search with
            // no matches.
            exception.printStackTrace();
        }
        return stList;
    }


    /**
     * Same shape as filterByText, but with selector 2 on the stream path and a different legacy
     * filter class. The stream path keeps the input order.
     */
    public static List filterByCode(String filter_text, List previousMods) {
        List resultList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                resultList = (List) Collection$_EL.stream(previousMods)
                        .filter(new TypeMatchPredicate(filter_text, 2))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(previousMods, new LegacyEqualsFilter(filter_text));
                resultList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return resultList;
    }


    /**
     * On the stream path, an element survives only if both PrefixMatchFilter and ActiveFilter
     * accept it. The legacy path runs a single filter object instead.
     */
    public static List filterByNameAndActive(String filter_text, List accountGroupIndividualModels) {
        List childList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                childList = (List) Collection$_EL.stream(accountGroupIndividualModels)
                        .filter(new PrefixMatchFilter(filter_text, 12))
                        .filter(new ActiveFilter(2))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(accountGroupIndividualModels, new LegacyPrefixFilter(filter_text));
                childList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return childList;
    }

    /**
     * Three predicates run in series, two of them testing the same filter text. Streams evaluate
     * lazily, so an element rejected early is never passed to NonZeroFilter.
     */
    public static List filterByNameAndGroup(String filter_text, List gapOverviewModels) {
        List lList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                lList = (List) Collection$_EL.stream(gapOverviewModels)
                        .filter(new TypeMatchPredicate(filter_text, 7))
                        .filter(new ContainsMatchFilter(filter_text, 6))
                        .filter(new NonZeroFilter(2))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(gapOverviewModels, new LegacySuffixFilter(filter_text));
                lList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return lList;
    }

    /**
     * Keeps elements passing the prefix test with selector 7 and then ActiveFilter(0). Devices
     * below API 24 use one LegacyNameFilter pass.
     */
    public static List filterByNameOrTag(String filter_text, List amountEntries) {
        List immediateChildren = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                immediateChildren = (List) Collection$_EL.stream(amountEntries)
                        .filter(new PrefixMatchFilter(filter_text, 7))
                        .filter(new ActiveFilter(0))
                        .collect(Collectors.toList());

            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(amountEntries, new LegacyNameFilter(filter_text));
                immediateChildren = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return immediateChildren;
    }

    /**
     * The three stream predicates combine as AND, so their order changes only how many tests each
     * element faces, not which elements survive.
     */
    public static List filterByLabelAndSign(String filter_text, List amountEntries) {
        List amountEntries1 = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                amountEntries1 = (List) Collection$_EL.stream(amountEntries)
                        .filter(new PrefixMatchFilter(filter_text, 6))
                        .filter(new TypeMatchPredicate(filter_text, 3))
                        .filter(new SignFilter(0))
                        .collect(Collectors.toList());


            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(amountEntries, new LegacyLabelFilter(filter_text));
                amountEntries1 = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return amountEntries1;
    }

    /**
     * A text match with selector 8 followed by SignFilter(4). An element must pass both to be
     * returned.
     */
    public static List filterByKeyword(String filter_text, List amountSummaries) {
        List summaryList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                summaryList = (List) Collection$_EL.stream(amountSummaries)
                        .filter(new TypeMatchPredicate(filter_text, 8))
                        .filter(new SignFilter(4))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(amountSummaries, new LegacyTextFilter(filter_text));
                summaryList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return summaryList;
    }

    /**
     * Same three-stage pattern as filterByLabelAndSign but with selectors 11, 6 and 3. Older
     * devices use LegacyKeyFilter in one pass.
     */
    public static List filterByPrefixAndSign(String filter_text, List amountSummaries) {
        List amountSummaries1 = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                amountSummaries1 = (List) Collection$_EL.stream(amountSummaries)
                        .filter(new PrefixMatchFilter(filter_text, 11))
                        .filter(new TypeMatchPredicate(filter_text, 6))
                        .filter(new SignFilter(3))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(amountSummaries, new LegacyKeyFilter(filter_text));
                amountSummaries1 = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return amountSummaries1;
    }

    /**
     * A single ContainsMatchFilter stage with selector 2. The output can be no larger than the
     * input, and on newer devices it keeps the input order.
     */
    public static List filterByIdentifier(String filter_text, List amountSummaries) {
        List summaryList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                summaryList = (List) Collection$_EL.stream(amountSummaries)
                        .filter(new ContainsMatchFilter(filter_text, 2))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(amountSummaries, new LegacyIdFilter(filter_text));
                summaryList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return summaryList;
    }

    /**
     * A single prefix test with selector 2. Older devices fall back to LegacyGroupFilter.
     */
    public static List filterByCategory(String filter_text, List amountSummaries) {
        List summaryList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                summaryList = (List) Collection$_EL.stream(amountSummaries)
                        .filter(new PrefixMatchFilter(filter_text, 2))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(amountSummaries, new LegacyGroupFilter(filter_text));
                summaryList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return summaryList;
    }

    /**
     * Keeps elements whose text check with selector 5 passes and which NonZeroFilter(1) then
     * accepts.
     */
    public static List filterByStatus(String filter_text, List stocks) {
        List childList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                childList = (List) Collection$_EL.stream(stocks)
                        .filter(new ContainsMatchFilter(filter_text, 5))
                        .filter(new NonZeroFilter(1))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(stocks, new LegacyAmountFilter(filter_text));
                childList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return childList;
    }

    /**
     * Contains, then prefix, then ActiveFilter(1). All three must accept an element for it to
     * appear in the result.
     */
    public static List filterByRangeAndActive(String filter_text, List ledgerReports) {
        List nestedList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                nestedList = (List) Collection$_EL.stream(ledgerReports)
                        .filter(new ContainsMatchFilter(filter_text, 4))
                        .filter(new PrefixMatchFilter(filter_text, 8))
                        .filter(new ActiveFilter(1))
                        .collect(Collectors.toList());

            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(ledgerReports, new LegacyTypeFilter(filter_text));
                nestedList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return nestedList;
    }

    /**
     * One ContainsMatchFilter stage with selector 0. The legacy path uses LegacyRefFilter.
     */
    public static List filterByReference(String filter_text, List ledgerReports) {
        List nestedList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                nestedList = (List) Collection$_EL.stream(ledgerReports)
                        .filter(new ContainsMatchFilter(filter_text, 0))
                        .collect(Collectors.toList());

            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(ledgerReports, new LegacyRefFilter(filter_text));
                nestedList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return nestedList;
    }

    /**
     * A single TypeMatchPredicate stage with selector 1. An empty input list yields an empty
     * output list.
     */
    public static List filterByTitle(String filter_text, List ledgerReports) {
        List headerList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                headerList = (List) Collection$_EL.stream(ledgerReports)
                        .filter(new TypeMatchPredicate(filter_text, 1))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(ledgerReports, new LegacyHeaderFilter(filter_text));
                headerList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return headerList;
    }

    /**
     * A text check with selector 3 followed by NonZeroFilter(0). Failures on either path yield an
     * empty list.
     */
    public static List filterByGroupAndNonZero(String filter_text, List ledgerReports) {
        List filteredList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                filteredList = (List) Collection$_EL.stream(ledgerReports)
                        .filter(new ContainsMatchFilter(filter_text, 3))
                        .filter(new NonZeroFilter(0))
                        .collect(Collectors.toList());

            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(ledgerReports, new LegacyStatusFilter(filter_text));
                filteredList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return filteredList;
    }

    /**
     * Only PrefixMatchFilter with selector 0 is applied. Older devices use LegacyMatchFilter.
     */
    public static List filterByPrefix(String filter_text, List ledgerReports) {
        List prefixList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                prefixList = (List) Collection$_EL.stream(ledgerReports)
                        .filter(new PrefixMatchFilter(filter_text, 0))
                        .collect(Collectors.toList());
            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(ledgerReports, new LegacyMatchFilter(filter_text));
                prefixList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return prefixList;
    }

    /**
     * Prefix test with selector 10, type match with selector 5, then SignFilter(2), applied in
     * that order to each element.
     */
    public static List filterByDescription(String filter_text, List ledgerReports) {
        List entryList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                entryList = (List) Collection$_EL.stream(ledgerReports)
                        .filter(new PrefixMatchFilter(filter_text, 10))
                        .filter(new TypeMatchPredicate(filter_text, 5))
                        .filter(new SignFilter(2))
                        .collect(Collectors.toList());

            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(ledgerReports, new LegacyDateFilter(filter_text));
                entryList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return entryList;
    }

    /**
     * Despite the method name, only one prefix test (selector 3) runs on the stream path. The
     * legacy path uses LegacyRangeFilter.
     */
    public static List filterByTypeAndSign(String filter_text, List ledgerReports) {
        List entryList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                entryList = (List) Collection$_EL.stream(ledgerReports)
                        .filter(new PrefixMatchFilter(filter_text, 3))
                        .collect(Collectors.toList());

            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(ledgerReports, new LegacyRangeFilter(filter_text));
                entryList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return entryList;
    }

    /**
     * A single prefix test with selector 5. The pre-API-24 path uses NameMatchPredicate as its
     * CollectionFilter filter.
     */
    public static List filterByAmountKey(String filter_text, List ledgerReports) {
        List childList = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                childList = (List) Collection$_EL.stream(ledgerReports)
                        .filter(new PrefixMatchFilter(filter_text, 5))
                        .collect(Collectors.toList());

            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(ledgerReports, new NameMatchPredicate(filter_text));
                childList = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return childList;
    }

    /**
     * A single prefix test with selector 1. Older devices use LegacyTitleFilter, and any exception
     * leaves the returned list empty.
     */
    public static List filterByValue(String filter_text, List ledgerAmounts) {
        List children = new ArrayList<>();
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                children = (List) Collection$_EL.stream(ledgerAmounts)
                        .filter(new PrefixMatchFilter(filter_text, 1))
                        .collect(Collectors.toList());

            } else {
                CollectionFilter.StList matched = CollectionFilter.filter(ledgerAmounts, new LegacyTitleFilter(filter_text));
                children = new ArrayList<>(matched);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return children;
    }

}
