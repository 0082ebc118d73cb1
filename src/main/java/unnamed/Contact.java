/*
 * Serializable contact keyed by name that collects communication strings with all spaces removed.
 * Each string goes into communications and, by flag priority, into at most one of the email,
 * mobile or other lists, with duplicates skipped in every list. Equality compares names only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class Contact implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("isSelected")
    private boolean isSelected;

    @SerializedName("communications")
    private ArrayList<String> communications;
    @SerializedName("emailArray")
    private ArrayList<String> emailArray;
    @SerializedName("mobileArray")
    private ArrayList<String> mobileArray;
    @SerializedName("other")
    private ArrayList<String> other;
    @SerializedName("selectedCommunication")
    private String selectedCommunication;

    /**
     * All four lists start empty, so the add and get methods never meet a null list.
     */
    public Contact(String name) {
        this.name = name;
        communications = new ArrayList<>();
        emailArray = new ArrayList<>();
        mobileArray = new ArrayList<>();
        other = new ArrayList<>();
    }

    /**
     * Flags are checked in the order email, mobile, other, so with isEmail and isMobile both true
     * only emailArray gets the value. Example: "12 34" is stored as "1234", and a later add of "1
     * 234" changes nothing. A null communication throws at replaceAll.
     */
    public final void addCommunication(String communication, boolean isEmail, boolean isMobile, boolean isOther) {
        communication = communication.replaceAll(" ", "");
        if (!communications.contains(communication)) {
            communications.add(communication);
        }
        if (isEmail) {
            if (!emailArray.contains(communication)) {
                emailArray.add(communication);
            }
        } else if (isMobile) {
            if (!mobileArray.contains(communication)) {
                mobileArray.add(communication);
            }
        } else if (isOther) {
            if (!other.contains(communication)) {
                other.add(communication);
            }
        }
    }

    public final ArrayList<String> getCommunications() {
        // The first call appends the name itself to communications, so the returned list then
        // contains the name as well.
        if (!communications.contains(name)) {
            communications.add(name);
        }

        return communications;
    }

    public final ArrayList<String> getEmailArray() {
        return emailArray;
    }

    public final ArrayList<String> getMobileArray() {
        return mobileArray;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Contact && name.equals(((Contact) obj).name);
    }

    public final ArrayList<String> getOther() {
        return other;
    }

    @Override
    public final String toString() {
        return "Contact{" +
                "name='" + name + '\'' +
                ", isSelected=" + isSelected +
                ", communications=" + communications +
                ", selectedCommunication='" + selectedCommunication + '\'' +
                '}';
    }
}
