/*
 * Holds one ledger account row for Gson, with credit, debit, opening and balance amounts plus
 * extra fields that the report code fills. addAmount and addOpeningAmount build up totals in
 * place, where selector 0 means the credit side, 1 means the debit side and any other value
 * changes nothing. Identity is the accountId alone, which equals and hashCode both use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.List;

public final class LedgerAccount implements Serializable {
	@SerializedName("accountId")
	private String accountId;
	@Expose(serialize = false)
	@SerializedName("accountGroupId")
	private String accountGroupId;
	@SerializedName("accountName")
	private String accountName;
	@SerializedName("debit")
	private Double debit;
	@SerializedName("credit")
	private Double credit;
	@SerializedName("opening")
	private Double opening;
	@SerializedName("openingCredit")
	private Double openingCredit;
	@SerializedName("openingDebit")
	private Double openingDebit;
	@SerializedName("openingType")
	private String openingType;
	@SerializedName("balanceType")
	private String balanceType;
	@SerializedName("balance")
	private Double balance;
	/**
	 * A primitive boolean, so it reads false when the JSON leaves isGroup out.
	 */
	@SerializedName("isGroup")
	public boolean group;
	@Expose(serialize = false)
	@SerializedName("linkedAccounts")
	public List<LinkedAccount> linkedAccounts;

	public void setAccountGroupId(String accountGroupId) {
		this.accountGroupId = accountGroupId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public void setBalanceType(String balanceType) {
		this.balanceType = balanceType;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public void setDebit(Double debit) {
		this.debit = debit;
	}

	public void setOpeningCredit(Double openingCredit) {
		this.openingCredit = openingCredit;
	}

	public void setOpeningDebit(Double openingDebit) {
		this.openingDebit = openingDebit;
	}

	public void setOpeningType(String openingType) {
		this.openingType = openingType;
	}

	public void setOpening(Double opening) {
		this.opening = opening;
	}

	/**
	 * For selector 0 or 1, first turns a null total on that side into 0.0, even when d is null, so
	 * after the call the chosen side is never null. It then passes d and the current total to
	 * SdkHelpers.addDoubles and stores the result. Example: with openingDebit null,
	 * addOpeningAmount(null, 1) leaves openingDebit at 0.0.
	 */
	public void addOpeningAmount(Double d, int i) {
		if (i == 0) {
			if (this.openingCredit == null) {
				this.openingCredit = Double.valueOf(0.0d);
			}
			if (d == null) {
				return;
			}
			this.openingCredit = SdkHelpers.addDoubles(d, this.openingCredit);
		} else if (i != 1) {
		} else {
			if (this.openingDebit == null) {
				this.openingDebit = Double.valueOf(0.0d);
			}
			if (d == null) {
				return;
			}
			this.openingDebit = SdkHelpers.addDoubles(d, this.openingDebit);
		}
	}

	/**
	 * Follows the same steps as addOpeningAmount, but on credit for 0 and debit for 1, so a
	 * running total can start from a null field.
	 */
	public void addAmount(Double d, int i) {
		if (i == 0) {
			if (this.credit == null) {
				this.credit = Double.valueOf(0.0d);
			}
			if (d == null) {
				return;
			}
			this.credit = SdkHelpers.addDoubles(d, this.credit);
		} else if (i != 1) {
		} else {
			if (this.debit == null) {
				this.debit = Double.valueOf(0.0d);
			}
			if (d == null) {
				return;
			}
			this.debit = SdkHelpers.addDoubles(d, this.debit);
		}
	}

	/**
	 * Only accountId is compared, and equals is called on this object's accountId, so the receiver
	 * must have an id set.
	 */
	@Override
	public boolean equals(Object obj) {
		return (obj instanceof LedgerAccount) && this.accountId.equals(((LedgerAccount) obj).accountId);
	}

	/**
	 * Unlike equals, this accepts a null accountId and maps it to 0.
	 */
	@Override
	public int hashCode() {
		return this.accountId == null ? 0 : this.accountId.hashCode();
	}

	public String getAccountGroupId() {
		return this.accountGroupId;
	}

	public String getAccountId() {
		return this.accountId;
	}

	public String getAccountName() {
		return this.accountName;
	}

	public Double getBalance() {
		return this.balance;
	}

	public Double getCredit() {
		return this.credit;
	}

	public Double getDebit() {
		return this.debit;
	}

	public Double getOpeningCredit() {
		return this.openingCredit;
	}

	public Double getOpeningDebit() {
		return this.openingDebit;
	}

    // Members that the report code calls.
    private Double creditAdjustment;
    private Double debitAdjustment;
    private Double amount;
    private String type;
    private Double debitTotal;
    private Double creditTotal;
    private String liabilityAccountName;
    private Double liabilityAmount;
    private Double assetAmount;
    private String purchaseAccountName;
    private Double purchaseAmount;

    public Double getCreditAdjustment() {
        return creditAdjustment;
    }

    public Double getDebitAdjustment() {
        return debitAdjustment;
    }

    /** A balance row names the account by its id and name. */
    public String getCode() {
        return accountId;
    }

    public String getName() {
        return accountName;
    }

    public Double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public Double getDebitTotal() {
        return debitTotal;
    }

    public Double getCreditTotal() {
        return creditTotal;
    }

    public Double getOpening() {
        return opening;
    }

    public String getOpeningType() {
        return openingType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDebitTotal(Double debitTotal) {
        this.debitTotal = debitTotal;
    }

    public void setCreditTotal(Double creditTotal) {
        this.creditTotal = creditTotal;
    }

    public void setLiabilityAccountName(String liabilityAccountName) {
        this.liabilityAccountName = liabilityAccountName;
    }

    public void setLiabilityAmount(Double liabilityAmount) {
        this.liabilityAmount = liabilityAmount;
    }

    public void setAssetAmount(Double assetAmount) {
        this.assetAmount = assetAmount;
    }

    public void setPurchaseAccountName(String purchaseAccountName) {
        this.purchaseAccountName = purchaseAccountName;
    }

    public void setPurchaseAmount(Double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

	/** The opening queries read the type as a number. */
	public void setOpeningType(Integer openingType) {
		this.openingType = openingType == null ? null : String.valueOf(openingType);
	}
}
