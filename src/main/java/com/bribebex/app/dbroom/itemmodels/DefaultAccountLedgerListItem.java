/*
 * Carries four separate lists of OrganizationProfile, each read from its own numbered JSON key,
 * defaultAccountLedgers1 to defaultAccountLedgers4; the class neither merges nor relates them, so
 * callers choose which list to use.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import unnamed.OrganizationProfile;

public class DefaultAccountLedgerListItem {
    @SerializedName("defaultAccountLedgers1")
    private ArrayList<OrganizationProfile> defaultAccountLedgers1;

    @SerializedName("defaultAccountLedgers2")
    private ArrayList<OrganizationProfile> defaultAccountLedgers2;

    @SerializedName("defaultAccountLedgers3")
    private ArrayList<OrganizationProfile> defaultAccountLedgers3;

    @SerializedName("defaultAccountLedgers4")
    private ArrayList<OrganizationProfile> defaultAccountLedgers4;

    /**
     * The only constructor sets defaultAccountLedgers1 alone; the other three stay null until
     * their setters run or Gson fills them, so code built through this constructor must null-check
     * lists 2 to 4 before use.
     */
    public DefaultAccountLedgerListItem(ArrayList<OrganizationProfile> defaultAccountLedgers1) {
        this.defaultAccountLedgers1 = defaultAccountLedgers1;
    }

    /**
     * Getters return the stored ArrayList itself, so adding to or removing from it changes this
     * object's contents.
     */
    public ArrayList<OrganizationProfile> getDefaultAccountLedgers1() {
        return defaultAccountLedgers1;
    }

    public ArrayList<OrganizationProfile> getDefaultAccountLedgers2() {
        return defaultAccountLedgers2;
    }

    public ArrayList<OrganizationProfile> getDefaultAccountLedgers3() {
        return defaultAccountLedgers3;
    }

    public ArrayList<OrganizationProfile> getDefaultAccountLedgers4() {
        return defaultAccountLedgers4;
    }

    /**
     * Each setter replaces one list reference independently, leaving the other three lists
     * untouched.
     */
    public void setDefaultAccountLedgers1(ArrayList<OrganizationProfile> defaultAccountLedgers1) {
        this.defaultAccountLedgers1 = defaultAccountLedgers1;
    }

    public void setDefaultAccountLedgers2(ArrayList<OrganizationProfile> defaultAccountLedgers2) {
        this.defaultAccountLedgers2 = defaultAccountLedgers2;
    }

    public void setDefaultAccountLedgers3(ArrayList<OrganizationProfile> defaultAccountLedgers3) {
        this.defaultAccountLedgers3 = defaultAccountLedgers3;
    }

    public void setDefaultAccountLedgers4(ArrayList<OrganizationProfile> defaultAccountLedgers4) {
        this.defaultAccountLedgers4 = defaultAccountLedgers4;
    }
}
