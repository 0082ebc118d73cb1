package com.bribebex.app.dbroom.itemmodels;


/**
 * Element of DefaultTransactionListItem's "listDataModels"; no code reads its members.
 */
public class TransactionListDataModel {
}
