package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.DueAndOrderData;
import com.bribebex.app.dbroom.itemmodels.DuePaymentItemModel;
import com.bribebex.app.dbroom.itemmodels.DuePaymentList;
import com.bribebex.app.dbroom.itemmodels.StockTransactionItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithParty;

import java.util.ArrayList;
import java.util.Date;

/**
 * DAO over a DatabaseHandle. Every raw query below reads its columns by fixed position, so any
 * change to a SELECT list must be matched by the _cursorIndexOf constants beneath it.
 */
public final class TransactionDaoImpl3 extends TransactionReportBase {
  public final DatabaseHandle __db;

  // Open transaction lines whose quantity is not yet used up by referencing lines,
  // filtered by party name or transaction number.
  @Override
  public final ArrayList<TransactionWithParty> searchPendingTransactions(final String limit,
      final String offset, final String search, final int[] listIds) {
    // dqty is a line's own quantity minus the quantities of active lines (transactionStatus 1)
    // that point back to it through refTpId. For example, a line of 10 with referencing lines of 4
    // and 3 gives dqty 3 and is listed. If those lines total 10, dqty is 0 and the line is
    // dropped. With no referencing line, the CASE turns the NULL into 0, so dqty equals the line's
    // own quantity.
    final StringBuilder _stringBuilder = SqlBuilder.start("SELECT trans.transactionNumber,trans.transactionDate,trans.amount,trans.transactionId,trans.transactionNumber, trans.prefix,trans.suffix,trans.status,trans.modifiedDate,trans.partyId,trans.transactionListId, trans.mergeTransactionNumber,trans.roundedAmount,accounts.name as accountLedgerName, tpn1.qty, tpn2.qty as qty2, trans.prefix,trans.suffix,trans.transactionId ,tpn1.transactionProductId , ( (case when tpn1.qty > 0  then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) -  sum (case when tpn2.qty > 0 then tpn2.qty when tpn2.qty < 0 then tpn2.qty else 0 END) )  as dqty  FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts on trans.partyId = accounts.accountId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where  trans.transactionListId IN(");
    // A null listIds still reserves one placeholder, bound to NULL below, so the SQL stays valid.
    // IN(NULL) then matches no row, so the result is empty.
    final int _inputSize = (listIds == null) ? 1 : listIds.length;
    // The search text appears twice: once matched against the party name and once against the
    // transaction number. Both are bound from the same argument.
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and trans.status == 1  and (accounts.name like", "?", " or  trans.transactionNumber like");
    SqlBuilder.appendParts(_stringBuilder, "?",
        ")   group by trans.transactionId ,tpn1.transactionProductId  having dqty > 0 order by strftime('%Y-%m-%dT%H:%M:%S',trans.modifiedDate)  desc Limit ",
        "?", " OFFSET ");
    final String _sql = SqlBuilder.finish(_stringBuilder, "?", "  ");
    // Placeholders appear in this order: the n list ids, search, search, limit, offset, giving n +
    // 4 in all. For 3 ids that is 7 slots: ids at 1 to 3, search at 4 and 5, limit at 6, offset at
    // 7.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1;
    final SqlStatement _statement = SqlStatement.acquire(_argCount, _sql);
    int _argIndex = 1;
    // This binds the single reserved slot. The null check on listIds here must stay in step with
    // the one that sized the placeholder list.
    if (listIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : listIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // Each index is recomputed from _inputSize rather than taken from the loop counter, because
    // the null branch never advances it.
    _argIndex = 1 + _inputSize;
    // The search is bound verbatim into LIKE, so any wildcards must already be part of the string
    // the caller passes.
    _statement.bindString(_argIndex, search);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindString(_argIndex, search);
    _argIndex = 1 + _inputSize + 1 + 1;
    // Limit and offset are bound as text. A null is bound as SQL NULL rather than skipped, which
    // keeps the placeholder count fixed.
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    __db.ensureQueryAllowed();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false);
    try {
      // Column 4 is the second copy of transactionNumber and is not read. Columns 14 onward (qty,
      // qty2, the repeated prefix/suffix/id, transactionProductId and dqty) exist only for the
      // query itself and are not mapped.
      final int _cursorIndexOfTransactionNumber = 0;
      final int _cursorIndexOfTransactionDate = 1;
      final int _cursorIndexOfAmount = 2;
      final int _cursorIndexOfTransactionId = 3;
      final int _cursorIndexOfPrefix = 5;
      final int _cursorIndexOfSuffix = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfModifiedDate = 8;
      final int _cursorIndexOfPartyId = 9;
      final int _cursorIndexOfTransactionListId = 10;
      final int _cursorIndexOfMergeTransactionNumber = 11;
      final int _cursorIndexOfRoundedAmount = 12;
      final int _cursorIndexOfAccountLedgerName = 13;
      // Capacity comes from the row count, so the list never has to grow while filling.
      final ArrayList<TransactionWithParty> _result = new ArrayList<TransactionWithParty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionWithParty _item_1;
        _item_1 = new TransactionWithParty();
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item_1.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item_1.setTransactionDate(_tmpTransactionDate);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item_1.setAmount(_tmpAmount);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpPrefix;
        if (_cursor.isNull(_cursorIndexOfPrefix)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        }
        _item_1.setPrefix(_tmpPrefix);
        final String _tmpSuffix;
        if (_cursor.isNull(_cursorIndexOfSuffix)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
        }
        _item_1.setSuffix(_tmpSuffix);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(_tmpModifiedDate);
        final String _tmpPartyId;
        if (_cursor.isNull(_cursorIndexOfPartyId)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
        }
        _item_1.setPartyId(_tmpPartyId);
        final String _tmpTransactionListId;
        if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
        }
        _item_1.setAccountLedgerName(_tmpAccountLedgerName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList<StockTransactionItem> getProductTransactions(final String limit,
      final String offset, final String prodId) {
    // The query starts from products and left-joins outward. A product with no transaction lines
    // still yields one row, with null transaction fields and qty 0 from the CASE. Grouping by
    // productId and transactionId gives one row per transaction, with taxable values and
    // quantities summed as absolute values.
    final String _sql = "SELECT ta.mergeTransactionNumber as mergeTransactionNumber,ta.transactionId,  ta.transactionListId,ta.transactionDate,unt.name as unitName,ta.modifiedDate,  ta.transactionDate,pTemplate.invoiceTemplate,act.name as partyName,ta.partyId,  ta.mergeTransactionNumber,ta.transactionId, pro.productId,ta.createdDate, pro.name as productName,abs(sum(round((tpa.taxableValue),2))) as taxableValue, abs(sum(round((tpa.taxableValue),2))) as taxableAmount, act.primaryMobileNumber ,act.email, transactionsType.name as transactionTypeFormName,ta.status,  ( case when tpa.qty is not null then abs(sum(tpa.qty)) else 0 end ) as qty   from products pro  left join transactionProducts tpa on pro.productId = tpa.productId  left join transactions ta on tpa.transactionId = ta.transactionId   left join accounts act on ta.partyId =  act.accountId  left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId left join productVariants proVr on pro.productId = proVr.productId  left join units unt on tpa.unitId = unt.unitId  where pro.productId =?  group by pro.productId,ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber   desc Limit ? OFFSET ? ";
    final int _argCount = 1 + 1 + 1;
    final SqlStatement _statement = SqlStatement.acquire(_argCount, _sql);
    int _argIndex = 1;
    if (prodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prodId);
    }
    _argIndex = 1 + 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 1 + 1 + 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    __db.ensureQueryAllowed();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false);
    try {
      // Several positions are skipped because the SELECT repeats columns. Position 6 is the second
      // transactionDate, 10 and 11 repeat mergeTransactionNumber and transactionId, and 16 is
      // taxableAmount, which equals taxableValue.
      final int _cursorIndexOfMergeTransactionNumber = 0;
      final int _cursorIndexOfTransactionId = 1;
      final int _cursorIndexOfTransactionListId = 2;
      final int _cursorIndexOfTransactionDate = 3;
      final int _cursorIndexOfUnitName = 4;
      final int _cursorIndexOfModifiedDate = 5;
      // invoiceTemplate is assigned directly as a field; every other value goes through a setter.
      final int _cursorIndexOfInvoiceTemplate = 7;
      final int _cursorIndexOfPartyName = 8;
      final int _cursorIndexOfPartyId = 9;
      final int _cursorIndexOfProductId = 12;
      final int _cursorIndexOfCreatedDate = 13;
      final int _cursorIndexOfProductName = 14;
      final int _cursorIndexOfTaxableValue = 15;
      final int _cursorIndexOfPrimaryMobileNumber = 17;
      final int _cursorIndexOfEmail = 18;
      final int _cursorIndexOfTransactionTypeFormName = 19;
      final int _cursorIndexOfStatus = 20;
      final int _cursorIndexOfQty = 21;
      // Rows come ordered by transaction date and then transaction number, both newest first.
      // limit and offset page through that order.
      final ArrayList<StockTransactionItem> _result = new ArrayList<StockTransactionItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockTransactionItem _item;
        _item = new StockTransactionItem();
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpTransactionListId;
        if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item.setModifiedDate(_tmpModifiedDate);
        final Integer _tmpInvoiceTemplate;
        if (_cursor.isNull(_cursorIndexOfInvoiceTemplate)) {
          _tmpInvoiceTemplate = null;
        } else {
          _tmpInvoiceTemplate = _cursor.getInt(_cursorIndexOfInvoiceTemplate);
        }
        _item.invoiceTemplate = _tmpInvoiceTemplate;
        final String _tmpPartyName;
        if (_cursor.isNull(_cursorIndexOfPartyName)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
        }
        _item.setPartyName(_tmpPartyName);
        final String _tmpPartyId;
        if (_cursor.isNull(_cursorIndexOfPartyId)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
        }
        _item.setPartyId(_tmpPartyId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final String _tmpPrimaryMobileNumber;
        if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
          _tmpPrimaryMobileNumber = null;
        } else {
          _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
        }
        _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpTransactionTypeFormName;
        if (_cursor.isNull(_cursorIndexOfTransactionTypeFormName)) {
          _tmpTransactionTypeFormName = null;
        } else {
          _tmpTransactionTypeFormName = _cursor.getString(_cursorIndexOfTransactionTypeFormName);
        }
        _item.setTransactionTypeFormName(_tmpTransactionTypeFormName);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Double _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        }
        _item.setQty(_tmpQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Open transaction lines whose quantity is not yet used up by referencing lines.
  @Override
  public final ArrayList<TransactionWithParty> getPendingTransactions(final int[] listIds,
      final String limit, final String offset) {
    // This uses the same pending-quantity query as searchPendingTransactions, without the party or
    // number filter. The column positions read below are therefore identical.
    final StringBuilder _stringBuilder = SqlBuilder.start("SELECT trans.transactionNumber,trans.transactionDate,trans.amount,trans.transactionId,trans.transactionNumber, trans.prefix,trans.suffix,trans.status,trans.modifiedDate,trans.partyId,trans.transactionListId, trans.mergeTransactionNumber,trans.roundedAmount,accounts.name as accountLedgerName, tpn1.qty, tpn2.qty as qty2, trans.prefix,trans.suffix,trans.transactionId ,tpn1.transactionProductId , ( (case when tpn1.qty > 0  then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) -  sum (case when tpn2.qty > 0 then tpn2.qty when tpn2.qty < 0 then tpn2.qty else 0 END) )  as dqty  FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts on trans.partyId = accounts.accountId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where  trans.transactionListId IN(");
    // A null listIds yields IN(NULL) and an empty result, as in searchPendingTransactions.
    final int _inputSize = (listIds == null) ? 1 : listIds.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder,
        ")  and trans.status == 1  group by trans.transactionId ,tpn1.transactionProductId  having dqty > 0 order by strftime('%Y-%m-%dT%H:%M:%S',trans.modifiedDate)  desc Limit ",
        "?", " OFFSET ");
    final String _sql = SqlBuilder.finish(_stringBuilder, "?", "  ");
    // There are n list ids followed by limit and offset. For 2 ids, limit sits at 3 and offset at
    // 4.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final SqlStatement _statement = SqlStatement.acquire(_argCount, _sql);
    int _argIndex = 1;
    if (listIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : listIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // The limit index must follow the last list id. The value n + 1 holds whether or not listIds
    // was null.
    _argIndex = 1 + _inputSize;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 1 + _inputSize + 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    __db.ensureQueryAllowed();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTransactionNumber = 0;
      final int _cursorIndexOfTransactionDate = 1;
      final int _cursorIndexOfAmount = 2;
      final int _cursorIndexOfTransactionId = 3;
      final int _cursorIndexOfPrefix = 5;
      final int _cursorIndexOfSuffix = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfModifiedDate = 8;
      final int _cursorIndexOfPartyId = 9;
      final int _cursorIndexOfTransactionListId = 10;
      final int _cursorIndexOfMergeTransactionNumber = 11;
      final int _cursorIndexOfRoundedAmount = 12;
      final int _cursorIndexOfAccountLedgerName = 13;
      final ArrayList<TransactionWithParty> _result = new ArrayList<TransactionWithParty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionWithParty _item_1;
        _item_1 = new TransactionWithParty();
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item_1.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item_1.setTransactionDate(_tmpTransactionDate);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item_1.setAmount(_tmpAmount);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpPrefix;
        if (_cursor.isNull(_cursorIndexOfPrefix)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        }
        _item_1.setPrefix(_tmpPrefix);
        final String _tmpSuffix;
        if (_cursor.isNull(_cursorIndexOfSuffix)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
        }
        _item_1.setSuffix(_tmpSuffix);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(_tmpModifiedDate);
        final String _tmpPartyId;
        if (_cursor.isNull(_cursorIndexOfPartyId)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
        }
        _item_1.setPartyId(_tmpPartyId);
        final String _tmpTransactionListId;
        if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
        }
        _item_1.setAccountLedgerName(_tmpAccountLedgerName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final int countProductTransactions(final String productId) {
    // Each transaction is counted once, even when it holds several lines for the same product.
    final String _sql = "SELECT count(distinct(tpa.transactionId)) From transactionProducts tpa   where tpa.productId=? ";
    final int _argCount = 1;
    final SqlStatement _statement = SqlStatement.acquire(_argCount, _sql);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.ensureQueryAllowed();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate normally returns one row. The else branch still yields 0 if the cursor is
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns missing from the raw query are left unset.
  @Override
  public final ArrayList<DuePaymentItemModel> getDuePayments(final SqlQuery ledgerAccounts) {
    __db.ensureQueryAllowed();
    final Cursor _cursor = CursorQueries.query(__db, ledgerAccounts, false);
    try {
      // indexOf returns -1 for a column the query does not select. Each field below is filled only
      // when its column is present, so a field whose column is absent keeps the model's default
      // value.
      final int _cursorIndexOfPartyId = CursorColumns.indexOf("partyId", _cursor);
      final int _cursorIndexOfPartyName = CursorColumns.indexOf("partyName", _cursor);
      final int _cursorIndexOfGroupTypeId = CursorColumns.indexOf("groupTypeId", _cursor);
      final int _cursorIndexOfLastTransactionDate = CursorColumns.indexOf("LastTransactionDate", _cursor);
      final int _cursorIndexOfPrimaryMobileNumber = CursorColumns.indexOf("primaryMobileNumber", _cursor);
      final int _cursorIndexOfEmail = CursorColumns.indexOf("email", _cursor);
      final int _cursorIndexOfOutStandingAmount = CursorColumns.indexOf("outStandingAmount", _cursor);
      final int _cursorIndexOfBalance = CursorColumns.indexOf("balance", _cursor);
      // Rows keep whatever order the caller's query defines.
      final ArrayList<DuePaymentItemModel> _result = new ArrayList<DuePaymentItemModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DuePaymentItemModel _item;
        _item = new DuePaymentItemModel();
        if (_cursorIndexOfPartyId != -1) {
          final String _tmpPartyId;
          if (_cursor.isNull(_cursorIndexOfPartyId)) {
            _tmpPartyId = null;
          } else {
            _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
          }
          _item.setPartyId(_tmpPartyId);
        }
        if (_cursorIndexOfPartyName != -1) {
          final String _tmpPartyName;
          if (_cursor.isNull(_cursorIndexOfPartyName)) {
            _tmpPartyName = null;
          } else {
            _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
          }
          _item.setPartyName(_tmpPartyName);
        }
        if (_cursorIndexOfGroupTypeId != -1) {
          final String _tmpGroupTypeId;
          if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
            _tmpGroupTypeId = null;
          } else {
            _tmpGroupTypeId = _cursor.getString(_cursorIndexOfGroupTypeId);
          }
          _item.setGroupTypeId(_tmpGroupTypeId);
        }
        if (_cursorIndexOfLastTransactionDate != -1) {
          final String _tmpLastTransactionDate;
          if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
            _tmpLastTransactionDate = null;
          } else {
            _tmpLastTransactionDate = _cursor.getString(_cursorIndexOfLastTransactionDate);
          }
          _item.setLastTransactionDate(_tmpLastTransactionDate);
        }
        if (_cursorIndexOfPrimaryMobileNumber != -1) {
          final String _tmpPrimaryMobileNumber;
          if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
            _tmpPrimaryMobileNumber = null;
          } else {
            _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
          }
          _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
        }
        if (_cursorIndexOfEmail != -1) {
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
        }
        if (_cursorIndexOfOutStandingAmount != -1) {
          final Double _tmpOutStandingAmount;
          if (_cursor.isNull(_cursorIndexOfOutStandingAmount)) {
            _tmpOutStandingAmount = null;
          } else {
            _tmpOutStandingAmount = _cursor.getDouble(_cursorIndexOfOutStandingAmount);
          }
          _item.setOutStandingAmount(_tmpOutStandingAmount);
        }
        if (_cursorIndexOfBalance != -1) {
          final Double _tmpBalance;
          if (_cursor.isNull(_cursorIndexOfBalance)) {
            _tmpBalance = null;
          } else {
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          }
          _item.setBalance(_tmpBalance);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the base implementation inside one database transaction.
  @Override
  public final DueAndOrderData getDueAndOrderData(final int[] groupTypeId, final int[] userIds,
      final Date fromDate, final Date toDate) {
    __db.beginTransaction();
    try {
      // The result is built before the transaction is marked successful, so a failure in the base
      // call skips that mark.
      DueAndOrderData _result = super.getDueAndOrderData(groupTypeId, userIds, fromDate, toDate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final Double queryAmount(final SqlQuery ledgerAccounts) {
    __db.ensureQueryAllowed();
    final Cursor _cursor = CursorQueries.query(__db, ledgerAccounts, false);
    try {
      final Double _result;
      if(_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final ArrayList<Double> getOutstandingUntil(final Date fromDate) {
    // The query yields one sum per groupTypeId, limited to 101 and 102, so the list holds at most
    // two entries. It has no ORDER BY, so a position in the list is not tied to a particular
    // group. Ledgers with no matching transaction drop out, because a NULL date fails the
    // comparison. Transaction status is not filtered here.
    final String _sql = "select sum(ledgers.amount) as outStandingAmount  from ledgerAccounts ledgers  left join accounts acts on acts.accountId = ledgers.accountId  left join accountGroup actGrp on acts.accountGroupId = actGrp.accountGroupId  left join transactions trans on ledgers.transactionId = trans.transactionId  where ledgers.subAccountId is null  and ( acts.groupTypeId=101 or acts.groupTypeId=102 )  and trans.transactionDate <=? group by acts.groupTypeId ";
    final int _argCount = 1;
    final SqlStatement _statement = SqlStatement.acquire(_argCount, _sql);
    int _argIndex = 1;
    // The Date is compared as the string DateConverter produces. A null date binds NULL, which
    // matches nothing, and the result is then empty.
    final String _tmp = DateConverter.dateToString(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.ensureQueryAllowed();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false);
    try {
      // An entry can be null if every summed amount in a group is NULL.
      final ArrayList<Double> _result = new ArrayList<Double>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Double _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getDouble(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the base implementation inside one database transaction.
  @Override
  public final DuePaymentList getDuePaymentList(final String transactionType,
      final AccountGroupRequest request) {
    __db.beginTransaction();
    try {
      DuePaymentList _result = super.getDuePaymentList(transactionType, request);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList<Double> getOutstandingBetween(final Date fromDate, final Date toDate) {
    // Both date bounds are inclusive, and only transactions with status 1 count. Results come one
    // per groupTypeId (101 or 102) in no defined order.
    final String _sql = "select sum(ledgers.amount) as outStandingAmount from ledgerAccounts ledgers  left join accounts acts on acts.accountId = ledgers.accountId  left join accountGroup actGrp on acts.accountGroupId = actGrp.accountGroupId  left join transactions trans on ledgers.transactionId = trans.transactionId   where ledgers.subAccountId is null  and ( acts.groupTypeId=101 or acts.groupTypeId=102 )  and trans.transactionDate >=?  and trans.transactionDate <=?  and trans.status =1 group by acts.groupTypeId ";
    final int _argCount = 2;
    final SqlStatement _statement = SqlStatement.acquire(_argCount, _sql);
    int _argIndex = 1;
    // Either date converting to null binds NULL, and then no row passes the range test.
    final String _tmp = DateConverter.dateToString(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The second placeholder takes the upper bound. The order here must match the >= then <= order
    // in the SQL.
    _argIndex = 2;
    final String _tmp_1 = DateConverter.dateToString(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.ensureQueryAllowed();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false);
    try {
      final ArrayList<Double> _result = new ArrayList<Double>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Double _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getDouble(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
