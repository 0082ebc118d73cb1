/*
 * Declares no members, so Gson ignores every JSON key mapped onto it.
 */
package com.bribebex.app.dbroom.itemmodels;

public class ReportItemDetail {
}
