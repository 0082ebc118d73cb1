package unnamed;

import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.util.Objects;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ReportBuilder {
    public final DecimalFormat amountFormat;
    public final DecimalFormat rateFormat;

    public final String gstin;
    public final String companyId;
    public final String guidK;
    public final String categoryName ;
    public Double openingTotal;
    public Double closingBalance;
    public HashMap<String, String> nameMap;


    public DataHolder4 buildRateLedger(Date endDate, HashMap<String, String> nameMap, String productId, String productName, int location) {
        if (nameMap != null) {
            this.nameMap = nameMap;
        }
        DataRecord recordData = new DataRecord();
        DataHolder4 dataHolder =  new DataHolder4();
        SectionTotals records = new SectionTotals();
        records.reset();
        List rawRows;
        if (productName!=null && productId!=null) {
              rawRows = findLabelsByDateAndCodes(endDate, productName,productId);
        } else if (productName ==null&& productId!=null) {
            rawRows = findNotesByCode(productId, endDate);
        } else if (productName !=null && productId==null) {
            rawRows = findMarksByCode(productName, endDate);
        } else {
            rawRows = findTagsByDate(endDate);
        }
        Double valueTotal = 0.0;
        Double qtyTotal = 0.0;

        if (  rawRows != null && !CollectionUtils.isEmpty(rawRows)) {
            if (rawRows.size() > 0) {
                int cursor = 0;
                for (ProductStockRow stockRow : (List<ProductStockRow>) rawRows) {
                    LedgerLine2 line = new LedgerLine2();
                    ProductAverageRate rate = null;
                    Format fmt=this.amountFormat;
                    if (stockRow.getProductId()!=null) {
                        Objects.toString(endDate);
                        if (location==1) {
                            rate = getProductRatingByCode(stockRow.getProductId(), endDate);
                        } else {
                            rate = getProductRatingByName(stockRow.getProductId(), endDate);
                        }
                        new Gson().i(rate);
                        if (stockRow.getDqty() != null && rate!=null&&rate.getQty() != null && rate.getValue() != null) {
                            if (rate.getValue() != 0&&rate.getQty() != 0) {
                                double averageRate = rate.getValue() / rate.getQty();
                                averageRate = Math.abs(Double.valueOf(this.rateFormat.format(averageRate)));
                                stockRow.setValue(Double.valueOf(fmt.format(stockRow.getDqty() * averageRate)));
                                stockRow.setAverageRate(Double.valueOf(fmt.format(averageRate)));
                            }
                        }
                    }
                    if (stockRow.getValue() != null) {
                        stockRow.setValue(Double.valueOf(fmt.format(stockRow.getValue())));
                    }
                    if (stockRow.getDqty() !=null) {
                        qtyTotal += (Double)stockRow.getDqty();
                    }
                    if (stockRow.getValue() != null) {
                        valueTotal += (Double)stockRow.getValue();
                    }
                    if (cursor == rawRows.size() - 1) {
                        if (valueTotal != null && qtyTotal != null) {
                            records.setTotalValue(Double.valueOf(fmt.format(valueTotal)));
                        }
                    }
                    line.setRow(stockRow);
                    line.setProductId(stockRow.getProductId());
                    line.setProductName(stockRow.getProductName());
                    if (recordData.getItems() == null) {
                        recordData.setItems(new ArrayList<>());
                        recordData.getItems().add(line);
                    }else {
                        recordData.getItems().add(line);
                    }
                    cursor++;
                }
                recordData.setTotals(records);
            } else {
                recordData.setItems(new ArrayList<>());
            }
        } else {
            recordData.setItems(new ArrayList<>());
        }
        dataHolder.setData(recordData);
        return dataHolder;
    }
    public final String[] toNonEmptyArray(String[] tagIds) {
        List tagRows = this.findTagsByNames(tagIds);
        String[] result;
        if (tagRows != null) {
            if (tagRows.size() > 0) {
                result= (String[])tagRows.toArray(new String[tagRows.size()]);
            } else {
                String[] newResult =  new String[]{""};
                result=newResult;
            }
        } else {
            result=  new String[]{""};
        }
        return result;
    }






    public StatementResult buildTransactionReport(RequestDataModel dataModel, HashMap<String, String> nameMap) {
        if (nameMap != null) {
            this.nameMap = nameMap;
        }
        StatementResult statementResult = new StatementResult();
        ArrayList<Transaction2> temp = new ArrayList();
        ArrayList<StatementEntry> entries = new ArrayList();
        StatementSection dr = new StatementSection();

        String selectClause;
        String partyId = dataModel.getPartyId();
        String searchParty = dataModel.getSearch();
        int[] formNumbers = dataModel.getTransactionFormNumber();
        String[] formIds = dataModel.getTransactionTypeFormIds();
        Date startdate = dataModel.getStartDate();
        Date endDate = dataModel.getEndDate();
        if (searchParty != null) {
            // quotes doubled so the search text stays inside its SQL literal
            String searchText = searchParty.replace("'", "''");
            selectClause = SqlBuilder.concat(SdkHelpers.concat("select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where trans.transactionListId NOT IN(40001,40003,30001,30002,30003,30004,30005,30006,50001,50002)  and trans.status=1   and (fromParty.name like'%",
                    searchText, "%' or  toParty.name like'%", searchText, "%' or trans.mergeTransactionNumber like'%"), searchText, "%') ");
        } else {
            selectClause = "select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where trans.transactionListId NOT IN(40001,40003,30001,30002,30003,30004,30005,30006,50001,50002)  and trans.status=1  ";
        }

        if ( formNumbers != null && formNumbers.length > 0) {
            StringBuilder sb = null;
             for (int filterId2 : formNumbers) {
                Integer filterId = Integer.valueOf(filterId2);
                if (sb == null) {
                    sb = new StringBuilder();
                }
                sb.append(filterId);
                sb.append(",");
            }
            selectClause = SqlBuilder.concat(selectClause, "and trans.transactionListId IN('", sb != null ? SqlBuilder.dropLast(sb, 1) : null, "') ");
        }
        if (formIds != null && formIds.length > 0) {
              StringBuilder sb = null;
            for (String id : formIds) {
                 if (sb == null) {
                    sb = new StringBuilder();
                       }
                 sb.append(id != null ? id.replace("'", "''") : null);
                 sb.append(",");
            }
            selectClause = SqlBuilder.concat(selectClause, "and trans.transactionTypeFormId IN('", sb != null ? SqlBuilder.dropLast(sb, 1) : null, "') ");
        }
        if (partyId != null) {
            selectClause = SqlBuilder.concat(selectClause, " and trans.partyId='", partyId.replace("'", "''"), "' ");
        }
        if (startdate != null) {
            selectClause = SdkHelpers.appendDate(startdate, TextJoiner.begin(selectClause, " and trans.transactionDate>='"), "'");
        }
        if (endDate != null) {
            selectClause = SdkHelpers.appendDate(endDate, TextJoiner.begin(selectClause, " and trans.transactionDate<='"), "'");
        }
        String q1 = SqlBuilder.concat(selectClause, " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc");
           if (searchParty != null) {
            String searchText = searchParty.replace("'", "''");
            selectClause = SqlBuilder.concat(SdkHelpers.concat("select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where (trans.transactionListId NOT IN(40001,40003,50001,50002)  and (trans.transactionListId IN(30001,30002,30003,30004,30005,30006)))   and trans.status=1  and (fromParty.name like'%",
                    searchText, "%' or  toParty.name like'%", searchText, "%' or trans.mergeTransactionNumber like'%"), searchText, "%') ");
        } else {
            selectClause = "select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where (trans.transactionListId NOT IN(40001,40003,50001,50002)  and (trans.transactionListId IN(30001,30002,30003,30004,30005,30006)))   and trans.status=1 ";
        }
        if ( formNumbers != null && formNumbers.length > 0) {
              StringBuilder sb = null;
            for (int filterId3 : formNumbers) {
                Integer filterId32 = Integer.valueOf(filterId3);
                if (sb == null) {
                    sb = new StringBuilder();
                }
                sb.append(filterId32);
                sb.append(",");
            }
             selectClause = SqlBuilder.concat(selectClause, "and trans.transactionListId IN('", sb != null ? SqlBuilder.dropLast(sb, 1) : null, "') ");
        }
        if (formIds != null && formIds.length > 0) {
              StringBuilder sb = null;
             for (String id2 : formIds) {
                if (sb == null) {
                    sb = new StringBuilder();
                }
                sb.append(id2 != null ? id2.replace("'", "''") : null);
                sb.append(",");
            }
            selectClause = SqlBuilder.concat(selectClause, "and trans.transactionTypeFormId IN('", sb != null ? SqlBuilder.dropLast(sb, 1) : null, "') ");
        }
        if (partyId != null) {
            selectClause = SqlBuilder.concat(selectClause, " and trans.partyId='", partyId.replace("'", "''"), "' ");
        }
        if (startdate != null) {
            selectClause = SdkHelpers.appendDate(startdate, TextJoiner.begin(selectClause, " and trans.transactionDate>='"), "'");
        }
        if (endDate != null) {
            selectClause = SdkHelpers.appendDate(endDate, TextJoiner.begin(selectClause, " and trans.transactionDate<='"), "'");
        }
        String q2 = SqlBuilder.concat(selectClause, " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc");
        SqlQuery query = new SqlQuery(q1);
        SqlQuery query1 = new SqlQuery(q2);
        List<Transaction2> entries2 = findTagsByCriteria(query);
        List<Transaction2> entries3 = findTagsByCriteria(query1);
        Double totalCredit = 0.0;
        Double currentBalance = totalCredit;
        StatementTotals dt = new StatementTotals();
        dt.setTotal();
         if (entries2 != null && !CollectionUtils.isEmpty(entries2)) {
            for (Transaction2 tr : entries2) {
                 if (tr.getTransactionId() != null) {
                     if (((ArrayList) temp).contains(tr)) {
                         Transaction2 orignalTransaction = (Transaction2) temp.get(temp.indexOf(tr));
                         if (tr.getToParty() != null && tr.getTransactionListId() != null) {
                             orignalTransaction.addParty(tr.getToParty(), tr.getTransactionListId());
                     }
                } else {
                    if (tr.getAmount() != null) {
                         currentBalance = Double.valueOf(currentBalance.doubleValue() + tr.getAmount().doubleValue());
                     }
                    ((ArrayList) temp).add(tr);
                     }
                 }
            }
            dt.setAmount(currentBalance.doubleValue());
            dr.setTotals(dt);
        }
         if (entries3 != null && !CollectionUtils.isEmpty(entries3)) {
            for (Transaction2 tr2 : entries3) {
                 if (tr2.getTransactionId() != null) {
                     Transaction2 t = new Transaction2(tr2.getTransactionId());
                     if (((ArrayList) temp).contains(tr2)) {
                         Transaction2 orignalTransaction2 = (Transaction2) temp.get(temp.indexOf(t));
                         if (tr2.getToParty() != null && tr2.getTransactionListId() != null) {
                             orignalTransaction2.addParty(tr2.getToParty(), tr2.getTransactionListId());
                     }
                } else {
                     t.setParty(tr2.getParty());
                     if (tr2.getToParty() != null && tr2.getTransactionListId() != null) {
                         t.addParty(tr2.getToParty(), tr2.getTransactionListId());
                     }
                     t.setAmount(tr2.getAmount());
                    if (tr2.getAmount() != null) {
                         currentBalance = Double.valueOf(currentBalance.doubleValue() + tr2.getAmount().doubleValue());
                     }
                    t.setMergeTransactionNumber(tr2.getMergeTransactionNumber());
                    t.setNotes(tr2.getNotes());
                    t.setTransactionDate(tr2.getTransactionDate());
                    t.setTransactionId(tr2.getTransactionId());
                    t.setTransactionListId(tr2.getTransactionListId());
                    t.setNotes(tr2.getNotes());
                    ((ArrayList) temp).add(t);
                     }
                 }
            }
            dt.setAmount(currentBalance.doubleValue());
            dr.setTotals(dt);
        }

        if (!CollectionUtils.isEmpty(temp)) {
            Collections.sort(temp);
             Iterator it = temp.iterator();
            while (true) {
                if (!it.hasNext()) { break; }
                StatementEntry se = new StatementEntry();
                Transaction2 t2 = (Transaction2) it.next();
                se.setTransaction(t2);
                se.setTransactionId(t2.getTransactionId());
                se.setTransactionListId(t2.getTransactionListId());
                 if (dr.getEntries() == null) {
                    dr.setEntries(new ArrayList());
                    dr.getEntries().add(se);
                } else {
                    dr.getEntries().add(se);
                }
                 if (this.nameMap.size() > 0) {
                     String value = t2.getTransactionListId();
                     if (this.nameMap.containsKey(value)) {
                         t2.setTransactionListId((String) this.nameMap.get(value));
                     }
                }
             }
        } else {
            dr.setEntries(new ArrayList());
        }
         if (entries2 == null && entries3 == null) {
            dr.setEntries(new ArrayList());
            dr.setTotals(dt);
        }
        statementResult.setSection(dr);
        return statementResult;
    }

    public StatementResult buildDateRangeReport(String accountId, String filterId, Date from, Date to, HashMap nameMap) {
         if (nameMap != null) {
            this.nameMap = nameMap;
        }
        StatementResult statementResult = new StatementResult();
        ArrayList<Transaction2> temp = new ArrayList();
        StatementSection dr = new StatementSection();
        List<Transaction2> entries2 = new ArrayList();
        List<Transaction2> entries3 = new ArrayList();
         if (accountId != null && filterId != null) {
            entries2 = findMarksByCodesAndRange(filterId, accountId, from, to);
            entries3 = findVisitsByCodesAndRange(filterId, accountId, from, to);
        } else if (filterId != null && accountId == null) {
            entries2 = findNotesByProductRange(filterId, from, to);
            entries3 = findEventsByCodeRange(filterId, from, to);
        } else if (accountId != null && filterId == null) {
            entries2 = findLabelsByCodeRange(accountId, from, to);
            entries3 = findTripsByCodeRange(accountId, from, to);
        } else if (filterId == null && accountId == null) {
            entries2 = findTagsByRange(from, to);
            entries3 = findBadgesByRange(from, to);
        }
          Double totalCredit = 0.0;
        Double currentBalance = totalCredit;
        StatementTotals dt = new StatementTotals();
        dt.setTotal();
        Format amountFormat = this.amountFormat;
        if (entries2 != null && !CollectionUtils.isEmpty(entries2)) {
            for (Transaction2 tr : entries2) {
                if (tr.getTransactionId() != null) {
                     if (temp.contains(tr)) {
                        Transaction2 orignalTransaction = temp.get(temp.indexOf(tr));
                          if (tr.getToParty() != null && tr.getTransactionListId() != null) {
                            orignalTransaction.addParty(tr.getToParty(), tr.getTransactionListId());
                    }
                } else {
                    if (tr.getAmount() != null) {
                        currentBalance = Double.valueOf(currentBalance.doubleValue() + tr.getAmount().doubleValue());
                     }
                     temp.add(tr);
                    }
             }
             }
            if (currentBalance != null) {
                dt.setAmount(Math.abs(Double.valueOf(amountFormat.format(currentBalance)).doubleValue()));
            }
            dr.setTotals(dt);
        }
        if (entries3 != null && !CollectionUtils.isEmpty(entries3)) {
              for (Transaction2 tr2 : entries3) {
                if (tr2.getTransactionId() != null) {
                    Transaction2 t = new Transaction2(tr2.getTransactionId());
                    if (temp.contains(tr2)) {
                         Transaction2 orignalTransaction2 = (Transaction2) temp.get(temp.indexOf(t));
                          if (tr2.getToParty() != null && tr2.getTransactionListId() != null) {
                            orignalTransaction2.addParty(tr2.getToParty(), tr2.getTransactionListId());
                     }
                } else {
                    t.setParty(tr2.getParty());
                    if (tr2.getToParty() != null && tr2.getTransactionListId() != null) {
                         t.addParty(tr2.getToParty(), tr2.getTransactionListId());
                     }
                    t.setAmount(tr2.getAmount());
                      if (tr2.getAmount() != null) {
                         currentBalance = Double.valueOf(currentBalance.doubleValue() + tr2.getAmount().doubleValue());
                     }
                     t.setMergeTransactionNumber(tr2.getMergeTransactionNumber());
                    t.setNotes(tr2.getNotes());
                    t.setTransactionDate(tr2.getTransactionDate());
                    t.setTransactionId(tr2.getTransactionId());
                    t.setTransactionListId(tr2.getTransactionListId());
                    t.setNotes(tr2.getNotes());
                    temp.add(t);
             }
            }
            }
              if (currentBalance != null) {
                dt.setAmount(Math.abs(Double.valueOf(amountFormat.format(currentBalance)).doubleValue()));
            }
            dr.setTotals(dt);
        }

         if (!CollectionUtils.isEmpty(temp)) {
            Collections.sort(temp);
             for (Transaction2 t2 : temp) {
                StatementEntry se = new StatementEntry();
                se.setTransaction(t2);
                se.setTransactionId(t2.getTransactionId());
                se.setTransactionListId(t2.getTransactionListId());
                if (dr.getEntries() == null) {
                     dr.setEntries(new ArrayList());
                    dr.getEntries().add(se);
                } else {
                    dr.getEntries().add(se);
                }
                if (this.nameMap.size() > 0) {
                     String value = (String) t2.getTransactionListId();
                     if (this.nameMap.containsKey(value)) {
                         t2.setTransactionListId((String) this.nameMap.get(value));
                     }
                }
            }
        } else {
             dr.setEntries(new ArrayList());
        }
          if (entries2 == null && entries3 == null) {
            dr.setEntries(new ArrayList());
            dr.setTotals(dt);
        }
         statementResult.setSection(dr);
        return statementResult;
    }








    public final LedgerTotals buildAccountSummary(String accountId, Date endDate, int[] filter) {
        LedgerTotals ledgerResult = new LedgerTotals();
        new ArrayList<>();
        Double currentBalance = 0.0;
        Double totalDebit = 0.0;
        Double openingBalance = 0.0;
        Double closingBalance = 0.0;
        Double creditTotal = 0.0;
        List entries2=  findHeightsByCodeAndFilter(accountId,filter,endDate);
        TransactionItem lastParty = new TransactionItem();
        Double openingBalanceDecided =getDepthByCode(accountId);
        if (openingBalanceDecided==null)
        {openingBalanceDecided=0.0;}
        Date fromDate   = getDateByCode(accountId);
        LedgerTotals balanceVal;
        if(fromDate !=null){
            balanceVal = getTripCountByRange(accountId, fromDate, endDate);
        }else {
            balanceVal = getLedgerTotals(accountId, endDate);
        }
        new Gson().i(balanceVal);
        if (balanceVal != null) {
            if (balanceVal.getCreditTotal() != null && balanceVal.getCreditTotal() != 0.0) {
                 creditTotal = -balanceVal.getCreditTotal();
            }
            if (balanceVal.getDebitTotal() != null && balanceVal.getDebitTotal() != 0.0) {
              totalDebit = balanceVal.getDebitTotal();
            }
         }
        Double creditPart = creditTotal == null ? Double.valueOf(0.0) : creditTotal;
        currentBalance = SdkHelpers.combine(SdkHelpers.combine(totalDebit == null ? Double.valueOf(0.0) : totalDebit, creditPart), openingBalanceDecided);
         Format formatter = this.amountFormat;
        if (currentBalance != null) {
            formatter.format(currentBalance);
        }
          currentBalance = currentBalance != null ? Double.valueOf(formatter.format(currentBalance)) : currentBalance;

        if (entries2 != null && !CollectionUtils.isEmpty(entries2)) {
           new Gson().i(entries2);
           int size = 0;
            for (TransactionItem t : (List<TransactionItem>) entries2) {
                if (t.getTransactionId() == null) {
                    int index = size + 1;
                     size = index;
                 } else {
                    SummaryLine2 ledger = new SummaryLine2();
                     ledger.setItem(t);
                    ledger.setTransactionId(t.getTransactionId());
                    ledger.setTransactionListId(t.getTransactionListId());
                     if (t.getOutStandingAmount() != null) {
                         t.setOutStandingAmount(Double.valueOf(formatter.format(t.getOutStandingAmount())));
                         if (t.getTransactionListId().equalsIgnoreCase("20004") || t.getTransactionListId().equalsIgnoreCase("10003") || t.getTransactionListId().equalsIgnoreCase("50001")) {
                             t.setOutStandingAmount(Double.valueOf(formatter.format(-t.getOutStandingAmount().doubleValue())));
                         }
                    } else {
                         t.setOutStandingAmount(Double.valueOf(0.0d));
                     }
                    if (t.getOutStandingAmount() == null) {
                    } else if (t.getTransactionListId().equalsIgnoreCase("60001")) {
                         openingBalance = t.getOutStandingAmount();
                         formatter.format(openingBalance);
                    } else {
                         openingBalance = Double.valueOf(openingBalance.doubleValue() + t.getOutStandingAmount().doubleValue());
                        formatter.format(openingBalance);
                    }
                        if (ledgerResult.getLines() == null) {
                        ledgerResult.setLines(new ArrayList());
                        ledgerResult.getLines().add(ledger);
                    } else {
                        ledgerResult.getLines().add(ledger);
                    }
                      if (this.nameMap.size() > 0) {
                         String value = t.getTransactionListId();
                         if (this.nameMap.containsKey(value)) {
                             t.setTransactionListId(this.nameMap.get(value));
                        }
                    }
                      if (size == ((List) entries2).size() - 1) {
                         if (openingBalance == null) {
                             openingBalance = Double.valueOf(0.0d);
                        }
                         if (currentBalance == null) {
                            currentBalance = Double.valueOf(0.0d);
                         }
                         if (openingBalance != null && currentBalance != null) {
                            closingBalance = SdkHelpers.combine(currentBalance, openingBalance);
                        }
                    }
                  size++;
                }
            }
        }
         else {
                if (openingBalance == null) {
                    openingBalance = Double.valueOf(0.0d);
                 }
                if (currentBalance == null) {
                    currentBalance = Double.valueOf(0.0d);
                }
                if (openingBalance != null && currentBalance != null) {
                     closingBalance = SdkHelpers.combine(currentBalance, openingBalance);
                }
            ledgerResult.setLines(new ArrayList());
        }
        if (ledgerResult.getLines() == null) {
            ledgerResult.setLines(new ArrayList());
        }

         SummaryTotal2 il = new SummaryTotal2();
        il.setLabel("Total");
        if (openingBalance != null) {
            il.setAmount(Double.valueOf(formatter.format(openingBalance)));
         }
         il.setAmount(openingBalance);
         SummaryTotal2 ittxl = new SummaryTotal2();
         ittxl.setLabel("On Account");
        if (currentBalance != null) {
              ittxl.setAmount(Double.valueOf(formatter.format(currentBalance)));
        }
          SummaryTotal2 itital = new SummaryTotal2();
        itital.setLabel("Outstanding Payable");
        if (closingBalance != null) {
             itital.setAmount(Double.valueOf(formatter.format(closingBalance)));
          }
         ArrayList<SummaryTotal2> lits = new ArrayList();
           lits.add(il);
         lits.add(ittxl);
        lits.add(itital);
         ledgerResult.setSummaryLines(lits);
        return ledgerResult;
    }





    public ItemListResult buildStatusReport(int[] filter, Date fromDate, Date toDate, HashMap<String, String> nameMap, String category, String accountId) {
        if (nameMap != null) {
            this.nameMap = nameMap;
        }
         ItemListResult itemStatusResult = new ItemListResult();
        new ArrayList<>();
        List<ProductBalanceRow> rows;
         if (accountId != null) {
            rows = getProductBalances(accountId, fromDate, toDate, filter);
        } else {
            rows = getPendingProductBalances(fromDate, toDate, filter);
        }
        ItemSection td = new ItemSection();
        if (category != null) {
            // "Close" lists closed rows, "Open" open rows, "All" every row, anything else none
            boolean showAll = true;
            boolean showClosed = false;
            boolean showOpen;
            if (category.equalsIgnoreCase("Open")) {
                showOpen = true;
                showAll = false;
            } else if (category.equalsIgnoreCase("Close")) {
                showOpen = false;
                showAll = false;
                showClosed = true;
            } else if (category.equalsIgnoreCase("All")) {
                showOpen = false;
            } else {
                showOpen = false;
                showAll = false;
            }
            FooterRow3 ftt = new FooterRow3();
            Double totalAmount = 0.0;
            if (rows != null && !CollectionUtils.isEmpty(rows)) {
                if (rows.size() > 0) {
                    for (ProductBalanceRow row : rows) {
                         if (row.getBalance() > 0.0d) {
                            row.setStatus("Open");
                        } else {
                            row.setStatus("Close");
                         }
                         if (showClosed && (row.getType().equalsIgnoreCase(category))) {
                             totalAmount = totalAmount + row.getAmount();
                            DetailRow3 tt = new DetailRow3();
                             tt.setCols(row);
                            tt.setTransactionId(row.getTransactionId());
                            tt.setTransactionListId(row.getTransactionListId());
                            if (td.getDetailRows() == null) {
                                td.setDetailRows(new ArrayList());
                                td.getDetailRows().add(tt);
                                 } else {
                                td.getDetailRows().add(tt);
                            }
                         } else if (showOpen && row.getType().equalsIgnoreCase(category)) {
                                   totalAmount = totalAmount + row.getAmount();
                                    DetailRow3 tt2 = new DetailRow3();
                                   tt2.setCols(row);
                                   tt2.setTransactionId(row.getTransactionId());
                                    tt2.setTransactionListId(row.getTransactionListId());
                                    if (td.getDetailRows() == null) {
                                     td.setDetailRows(new ArrayList());
                                    td.getDetailRows().add(tt2);
                                 } else {
                                    td.getDetailRows().add(tt2);
                                 }
                         } else if (showAll) {
                                  totalAmount = totalAmount + row.getAmount();
                                  DetailRow3 tt3 = new DetailRow3();
                                 tt3.setCols(row);
                                tt3.setTransactionId(row.getTransactionId());
                                  tt3.setTransactionListId(row.getTransactionListId());
                                if (td.getDetailRows() == null) {
                                       td.setDetailRows(new ArrayList());
                                    td.getDetailRows().add(tt3);
                                 } else {
                                    td.getDetailRows().add(tt3);
                                }
                        }
                         if (this.nameMap.size() > 0) {
                             String value = row.getTransactionListId();
                            if (this.nameMap.containsKey(value)) {
                                 row.setName(this.nameMap.get(value));
                            }
                        }
                    }
                } else {
                     td.setDetailRows(new ArrayList());
                 }
                    ftt.setNetAmount(totalAmount.doubleValue());
                   ftt.markAsTotal();
                td.setFooterRow(ftt);
             } else {
                 td.setDetailRows(new ArrayList());
                   ftt.setNetAmount(totalAmount.doubleValue());
                    ftt.markAsTotal();
            }
        } else {
               td = new ItemSection();
              td.setDetailRows(new ArrayList());
         }
        itemStatusResult.setSection(td);
        return itemStatusResult;
    }



    public QueryResult buildSummaryResponse(String accountId, int[] filter, Date fromDate, Date toDate, HashMap<String, String> nameMap) {
          QueryResult paymentResult = new QueryResult();
         try {
             if (nameMap != null) {
                this.nameMap = nameMap;
             }
              LedgerTotals ledger = buildAccountSummary(accountId, toDate,filter );
              paymentResult.setSummary(ledger);
        } catch (Exception e) {
              e.printStackTrace();
         }
         return paymentResult;
    }

    public CdnurReport buildSummaryWrapper(String column, Date fromDate, Date toDate) {
         CdnurReport bwrap = new CdnurReport();
          try {
            DataHolder2 bSection = buildB2bSummary(column, fromDate, toDate);
              bwrap.setSection(bSection);
        } catch (Exception e) {
               e.printStackTrace();
        }
        return bwrap;
    }













}
