/*
 * Gson-mapped ledger entry carrying account and group ids, a party, a payment mode, a taxable
 * total and a tax value. Several fields are marked to be read from JSON but not written back. Two
 * entries are equal when their account ids match. Name, parent id and party name are separate
 * fields with setters only.
 */
package unnamed;
import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class LedgerItem4 implements Serializable
{
    @SerializedName("accountId")
    @Expose(serialize = false)
    private String accountId;
    @SerializedName("accountGroupId")
    @Expose(serialize = false)
    private String accountGroupId;
    @Expose(serialize = false)
    @SerializedName("parentAccountGroupId")
    private String parentAccountGroupId;
    @SerializedName("party")
    private String party;
    @SerializedName("taxValue")
    private Double taxValue;
    /**
     * Serialized under the name "isGroup".
     */
    @SerializedName("isGroup")
    public boolean group;

    @Expose(serialize = false)
    @SerializedName("paymentMode")
    private Integer paymentMode;
    @Expose(serialize = false)
    @SerializedName("totalTaxableValue")
    private Double totalTaxableValue;

    public void addTaxValue(Double value){
        DecimalFormat decimalFormat=new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // A missing tax value starts at zero, so even a null argument turns a null total into 0.0.
        // A null argument otherwise leaves the total unchanged.
        if(taxValue==null)
            taxValue=0d;
        if(value!=null)
            taxValue= SqlBuilder.add(taxValue,value,decimalFormat);

    }
    public String getAccountGroupId(){
        return  this.accountGroupId;
    }
    public String getAccountId(){
        return  this.accountId;
    }
    public String getParentAccountGroupId(){return  this.parentAccountGroupId;};

    public String getParty() {
        return party;
    }
    @Override
    public boolean equals(Object other) {

        if (other instanceof LedgerItem4) {
            LedgerItem4 theOther = (LedgerItem4) other;
            // Only account ids are compared, and this item's accountId must be non-null or the
            // call throws.
            return this.accountId.equals(theOther.accountId) ;
        }
        return false;
    }


    public Integer getPaymentMode() {
        return paymentMode;
    }

    public Double getTaxValue() {
        return taxValue;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setTaxValue(Double taxValue) {
        DecimalFormat decimalFormat=new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Unlike a plain setter, a null argument keeps the current value and only turns a null
        // value into 0.0.
        if(this.taxValue==null)
            this.taxValue=0d;
        if(taxValue!=null)
            this.taxValue=Double.valueOf(decimalFormat.format(taxValue));
    }

    // Members that the report code calls.
    private String name;
    private String parentId;
    private String partyName;

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
}
