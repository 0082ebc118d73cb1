/*
 * Declares an empty type with no fields or methods, carrying no data.
 */
package com.bribebex.app.dbroom.itemmodels;

public class DashboardData {
}
