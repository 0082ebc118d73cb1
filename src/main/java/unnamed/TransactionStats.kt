/*
 * Holds one untyped value whose meaning depends on kind, and serves several interfaces from it by
 * casting value to whatever each method needs. The telephony methods use reflection on a
 * TelephonyManager to end a call, trying a single-SIM method first and a multi-SIM one second. The
 * query methods each build a statement with dr2.e, bind arguments by 1-based index, run it through
 * qy.b against value as br2, and read column 0 of the first row as a count or a sum. Each query
 * closes its cursor and releases its statement in finally. The synchronized methods keep a HashMap
 * from o0 keys to lw2 states, which is created on demand and fed events from an a32.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class TransactionStats : CountSource, x93, ValueSource, EventSink {

    // kind 决定 value 的内容：3 为状态表，6 为 Field，7 为 TelephonyManager
    @JvmField
    val kind: Int

    /**
     * Each method casts this to the type it expects: HashMap for the state methods,
     * TelephonyManager for endCall, br2 for the queries, Field for annotation, View for
     * setVisibility, and na2 for get. A call on an instance that holds something else fails with
     * ClassCastException.
     */
    @JvmField
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 3 gets an empty HashMap for the state methods, and kind 5 leaves value null. Every
     * other kind, for example 1 or 7, gets an empty ArrayList.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (this.kind == 3) {
            this.value = HashMap<Any, Any>()
        } else if (this.kind == 5) {
            // kind 5 不设置 value
        } else {
            this.value = ArrayList<Any>()
        }
    }

    constructor(field: Field) {
        this.kind = 6
        this.value = field
    }

    /**
     * Keeps the telephony service, not the context, since endCall works on the service. The
     * non-null cast throws if getSystemService returns null or something other than a
     * TelephonyManager.
     */
    constructor(context: Context) {
        this.kind = 7
        this.value = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Takes a Context from the na2 held in value and returns its package name. A null name ends in
     * the exception below rather than escaping through the non-null return type.
     */
    override fun get(): Any {
        val packageName = ((value as na2).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    // 通过反射挂断电话；单卡接口失败时改用多卡接口
    override fun endCall(): Boolean {
        // getITelephony is looked up on the TelephonyManager's own class and invoked, then endCall
        // is invoked on the object it returns. If getITelephony returns null, endCall is skipped
        // but true is still returned.
        try {
            val telephony = invokeNoArg(value as TelephonyManager, "getITelephony")
            if (telephony != null) {
                invokeNoArg(telephony, "endCall")
            }
            return true
        } catch (e: Exception) {
            // Any exception from the first attempt lands here, whether a missing method, an access
            // error or an exception thrown inside the invoked method. The multi-SIM getter is then
            // tried the same way.
            try {
                val multiSimTelephony = invokeNoArg(value as TelephonyManager, "getITelephonyMSim")
                if (multiSimTelephony != null) {
                    // Int arguments are looked up as primitive int parameters, and
                    // the call is retried with 1 only when the first result equals false. A null
                    // or true result from the 0 attempt skips the second attempt.
                    if (invokeWithArgs(multiSimTelephony, 0) == false) {
                        invokeWithArgs(multiSimTelephony, 1)
                    }
                    return true
                }
            } catch (e1: Exception) {
            }
            // Reached when getITelephonyMSim returns null or when any multi-SIM step throws.
            return false
        }
    }

    override fun attach(group: ViewGroup, view: View) {}

    /**
     * Only works when value is a View, which just the generic (value, kind) constructor can
     * supply.
     */
    override fun setVisibility(visibility: Int) {
        (this.value as View).visibility = visibility
    }

    /**
     * Meant for kind 6 instances. It returns the field's cc0 annotation, or null when the field
     * doesn't carry one.
     */
    fun annotation(): Annotation? {
        return (value as Field).getAnnotation(cc0::class.java)
    }

    /**
     * Kind 6 prints the wrapped Field's own description, and other kinds fall back to the default
     * class-name-and-hash text.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> (value as Field).toString()
            else -> super.toString()
        }
    }

    /**
     * In SQL, SUM over zero matching rows still gives one row holding NULL. A null result
     * therefore means list 30001 has no rows or only null amounts. The else branch covers a cursor
     * with no row at all.
     */
    override fun sumAmountInList30001(): Double? {
        val _sql: dr2
        _sql = dr2.e(0, "SELECT sum(roundedAmount)  From transactions  where transactions.transactionListId IN (30001) order by transactions.modifiedDate desc ")
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        // The cursor must be closed and the statement released in finally, so both happen even
        // when reading column 0 throws.
        try {
            if (_cursor.moveToFirst()) {
                val _result = if (_cursor.isNull(0)) null else _cursor.getDouble(0)

                return _result
            } else {
                return null
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * Index 1 takes the list id, and indexes 2 and 3 both take searchText, once for the account
     * name and once for the transaction number. The text is bound unchanged, so a partial match
     * needs % in searchText itself; for example "%12%" matches the number "INV-120". Because of
     * the left join, a transaction with no matching account can still match on its number.
     */
    override fun countByListNameOrNumber(
        transactionListId: String?,
        searchText: String?
    ): Int {
        val _sql: dr2
        var _argIndex = 1
        _sql = dr2.e(3, "SELECT count(transactions.transactionListId)   From transactions  left join accounts on transactions.partyId = accounts.accountId  where transactions.transactionListId =? and (accounts.name like ? or transactions.transactionNumber like?) order by transactions.modifiedDate desc ")
        // A null id goes to j0 instead of s at the same index, so index 1 is filled either way.
        if (transactionListId == null) {
            _sql.j0(_argIndex)
        } else {
            _sql.s(_argIndex, transactionListId)
        }
        _argIndex ++
        _sql.s(_argIndex, searchText)
        _argIndex ++
        _sql.s(_argIndex, searchText)
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * Indexes 1 to 3 take searchText for the party name, the ledger account name and the
     * transaction number. Indexes 4 and 5 both take partyIdOrAccountId, so a transaction counts if
     * the id is its party or any of its ledger accounts. Joining ledgerAccounts repeats a
     * transaction once per ledger row, which count(distinct) collapses: three matching ledger rows
     * still count as one. Lists 50001 and 50002 are left out.
     */
    override fun countByPartyAndAccounts(
        searchText: String?,
        partyIdOrAccountId: String?
    ): Int {
        val _sql: dr2
        var _argIndex = 1
        _sql = dr2.e(5, "SELECT count(distinct(transactions.transactionId))    From transactions  left join accounts on transactions.partyId = accounts.accountId  left join ledgerAccounts lga on transactions.transactionId = lga.transactionId  left join accounts actL on actL.accountId = lga.accountId  where ( accounts.name like ? or actL.name like?  or transactions.transactionNumber like?) and (transactions.partyId=? or lga.accountId=? )   and transactions.transactionListId NOT IN(50001,50002) order by transactions.modifiedDate desc ")
        _sql.s(_argIndex, searchText)
        _argIndex ++
        _sql.s(_argIndex, searchText)
        _argIndex ++
        _sql.s(_argIndex, searchText)
        _argIndex ++
        if (partyIdOrAccountId == null) {
            _sql.j0(_argIndex)
        } else {
            _sql.s(_argIndex, partyIdOrAccountId)
        }
        _argIndex ++
        if (partyIdOrAccountId == null) {
            _sql.j0(_argIndex)
        } else {
            _sql.s(_argIndex, partyIdOrAccountId)
        }
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * The IN list gets one argument per id. A null array still counts as one slot and is bound at
     * index 1 through j0. For ids [30001, 10003], _inputSize is 2 and the ids are bound as longs
     * at indexes 1 and 2.
     */
    override fun countByTransactionListIds(arrayList: IntArray?): Int {
        val _stringBuilder = StringBuilders.newBuilder("SELECT count(transactions.transactionListId)   FROM transactions  where transactions.transactionListId NOT IN (50001,50002)  and transactions.transactionListId IN (")
        val _inputSize: Int = if (arrayList == null) {
            1
        } else {
            arrayList.size
        }
        val _sql = SqlPlaceholders.acquireQuery(_inputSize, _stringBuilder, ") order by transactions.modifiedDate desc", _inputSize)
        var _argIndex = 1
        if (arrayList == null) {
            _sql.j0(_argIndex)
        } else {
            for (_item in arrayList) {
                _sql.R(_argIndex, _item.toLong())
                _argIndex ++
            }
        }
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * No arguments are bound, which matches the 0 passed to dr2.e. Every transaction outside lists
     * 50001 and 50002 is counted.
     */
    override fun countAllTransactions(): Int {
        val _sql: dr2
        _sql = dr2.e(0, "SELECT count(transactions.transactionListId)   FROM transactions  where transactions.transactionListId NOT IN (50001,50002)  order by transactions.modifiedDate desc")
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * Same result rules as the list 30001 sum. The roundedAmount alias has no effect on reading,
     * because column 0 is read by position.
     */
    override fun sumAmountInList10003(): Double? {
        val _sql: dr2
        _sql = dr2.e(0, "SELECT sum(roundedAmount)roundedAmount  From transactions  where transactions.transactionListId IN (10003) order by transactions.modifiedDate desc ")
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = if (_cursor.isNull(0)) null else _cursor.getDouble(0)

                return _result
            } else {
                return null
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * Both placeholders take searchText, so a list 10003 transaction is summed when either its
     * party's account name or its number matches. The result is null when nothing matches.
     */
    override fun sumAmountInList10003ByNameOrNumber(searchText: String?): Double? {
        val _sql: dr2
        _sql = dr2.e(2, "SELECT sum(roundedAmount)  From transactions  left join accounts on transactions.partyId = accounts.accountId  where (accounts.name like ? or transactions.transactionNumber like?) and transactions.transactionListId IN (10003) order by transactions.modifiedDate desc ")
        _sql.s(1, searchText)
        _sql.s(2, searchText)
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = if (_cursor.isNull(0)) null else _cursor.getDouble(0)

                return _result
            } else {
                return null
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * Unlike the other counts, this query has no exclusion, so list 50001 or 50002 is counted if
     * its id is passed.
     */
    override fun countByTransactionListId(transactionListId: String?): Int {
        val _sql: dr2
        _sql = dr2.e(1, "SELECT count(transactions.transactionListId)  FROM transactions where transactions.transactionListId =? order by transactions.modifiedDate desc")
        if (transactionListId == null) {
            _sql.j0(1)
        } else {
            _sql.s(1, transactionListId)
        }
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * The statement size is _inputSize + 2: two slots for searchText, then one per list id. With
     * ids [10003, 30001, 30002] the size is 5, with the text at indexes 1 and 2 and the ids at 3,
     * 4 and 5. A null array binds only index 3 through j0, giving 3 in total.
     */
    override fun countByNameOrNumberInLists(searchText: String?, transactionListIds: IntArray?): Int {
        val _stringBuilder = StringBuilders.newBuilder("SELECT count(transactions.transactionListId) From transactions  left join accounts on transactions.partyId = accounts.accountId  where (accounts.name like ? or transactions.transactionNumber like?) and transactions.transactionListId NOT IN (50001,50002) and transactions.transactionListId IN(")
        val _inputSize: Int = if (transactionListIds == null) {
            1
        } else {
            transactionListIds.size
        }
        val _sql = dr2.e(_inputSize + 2, SqlPlaceholders.finishQuery(_inputSize, _stringBuilder, ") order by transactions.modifiedDate desc "))
        _sql.s(1, searchText)
        _sql.s(2, searchText)
        var _argIndex = 3
        if (transactionListIds == null) {
            _sql.j0(3)
        } else {
            for (_item in transactionListIds) {
                _sql.R(_argIndex, _item.toLong())
                _argIndex ++
            }
        }
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * Counts over all lists except 50001 and 50002, and both placeholders take the same text.
     */
    override fun countByNameOrNumber(partyOrAccountName: String?): Int {
        val _sql: dr2
        var _argIndex = 1
        _sql = dr2.e(2, "SELECT count(transactions.transactionListId) From transactions  left join accounts on transactions.partyId = accounts.accountId  where (accounts.name like ? or transactions.transactionNumber like?) and transactions.transactionListId NOT IN (50001,50002) order by transactions.modifiedDate desc ")
        _sql.s(_argIndex, partyOrAccountName)
        _argIndex ++
        _sql.s(_argIndex, partyOrAccountName)
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    override fun countByCategoryNameOrNumber(
        searchText: String?,
        expenseCategoryId: String?
    ): Int {
        val _sql: dr2
        var _argIndex = 1
        // The join matches the transaction's expenseCategoryId against the category id.
        _sql = dr2.e(3, "SELECT count(distinct(tr.transactionId))    From transactions tr  left join expenseCategory eCat on tr.expenseCategoryId  = eCat.expenseCategoryId  where ( eCat.name like ?   or tr.transactionNumber like? ) and ( tr.expenseCategoryId=? )   and tr.transactionListId NOT IN(50001,50002) order by tr.modifiedDate desc ")
        // Indexes 1 and 2 take searchText for the category name and the transaction number, and
        // index 3 takes the category id. A transaction must be in that category and also match on
        // either its category name or its number.
        _sql.s(_argIndex, searchText)
        _argIndex ++
        _sql.s(_argIndex, searchText)
        _argIndex ++
        if (expenseCategoryId == null) {
            _sql.j0(_argIndex)
        } else {
            _sql.s(_argIndex, expenseCategoryId)
        }
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * Uses the same name-or-number filter as countByNameOrNumber, but sums amounts and keeps only
     * list 30001. It returns null when no row matches.
     */
    override fun sumAmountByNameOrNumber(
        partyOrAccountName: String?
    ): Double? {
        val _sql: dr2
        var _argIndex = 1
        _sql = dr2.e(2, "SELECT sum(roundedAmount)  From transactions  left join accounts on transactions.partyId = accounts.accountId  where (accounts.name like ? or transactions.transactionNumber like?) and transactions.transactionListId IN (30001) order by transactions.modifiedDate desc ")
        _sql.s(_argIndex, partyOrAccountName)
        _argIndex ++
        _sql.s(_argIndex, partyOrAccountName)
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = if (_cursor.isNull(0)) null else _cursor.getDouble(0)

                return _result
            } else {
                return null
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * Counts transactions in one expense category, excluding lists 50001 and 50002. A null _arg is
     * bound through j0.
     */
    override fun countByExpenseCategory(
        _arg: String?
    ): Int {
        val _sql: dr2
        val _argIndex = 1
        _sql = dr2.e(1, "SELECT count(distinct(tr.transactionId))    From transactions tr  where ( tr.expenseCategoryId=? )   and tr.transactionListId NOT IN(50001,50002) order by tr.modifiedDate desc ")
        if (_arg == null) {
            _sql.j0(_argIndex)
        } else {
            _sql.s(_argIndex, _arg)
        }
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * Both placeholders get the same id, so a transaction counts when the id is its party or one
     * of its ledger accounts. count(distinct) keeps a transaction with several matching ledger
     * rows from counting more than once.
     */
    override fun countByPartyOrLedgerAccount(partyIdOrAccountId: String?): Int {
        val _sql: dr2
        var _argIndex = 1
        _sql = dr2.e(2, "SELECT count(distinct(transactions.transactionId))   FROM transactions left join ledgerAccounts lga on transactions.transactionId = lga.transactionId  where ( transactions.partyId=? or lga.accountId =? ) and transactions.transactionListId NOT IN(50001,50002) order by transactions.modifiedDate desc")
        if (partyIdOrAccountId == null) {
            _sql.j0(_argIndex)
        } else {
            _sql.s(_argIndex, partyIdOrAccountId)
        }
        _argIndex ++
        if (partyIdOrAccountId == null) {
            _sql.j0(_argIndex)
        } else {
            _sql.s(_argIndex, partyIdOrAccountId)
        }
        (value as br2).b()
        val _cursor = qy.b((value as br2), _sql, false)
        try {
            if (_cursor.moveToFirst()) {
                val _result = _cursor.getInt(0)

                return _result
            } else {
                return 0
            }
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * The map is read from events.a inside a CrashShieldHandler check, and any throwable is passed
     * to handleThrowable. For each key, a state is found or created and every event in the key's
     * list goes to state.a. Keys for which no state can be built are skipped along with their
     * events.
     */
    @Synchronized
    fun addEvents(events: a32) {
        var entries: Set<Map.Entry<o0, List<w8>>>? = null
        if (!CrashShieldHandler.isObjectCrashing(events)) {
            try {
                entries = events.a.entries
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, events)
            }
        }
        for (entry in entries!!) {
            val state = getOrCreateState(entry.key)
            if (state != null) {
                for (event in entry.value) {
                    state.a(event)
                }
            }
        }
    }

    @Synchronized
    fun stateFor(accessTokenAppIdPair: o0): lw2? {
        return (value as HashMap<o0, lw2>)[accessTokenAppIdPair]
    }

    /**
     * Adds up c() from every stored state, and gives 0 when the map is empty.
     */
    @Synchronized
    fun eventCount(): Int {
        var count = 0
        for (state in (value as HashMap<o0, lw2>).values) {
            count += state.c()
        }
        return count
    }

    /**
     * Returns the stored state, or builds one from the attribution ae.a.a gives for ed0.a()'s
     * context together with wv0.n(context). With no attribution, null is returned and nothing is
     * stored, so a later call tries again. The put also runs for a state that was found, which
     * leaves the map unchanged.
     */
    @Synchronized
    fun getOrCreateState(accessTokenAppIdPair: o0): lw2? {
        var state = (value as HashMap<o0, lw2>)[accessTokenAppIdPair]
        if (state == null) {
            val context = ed0.a()
            val attribution = ae.a.a(context)
            if (attribution != null) {
                state = lw2(attribution, wv0.n(context))
            }
        }
        if (state == null) {
            return null
        }
        (value as HashMap<o0, lw2>)[accessTokenAppIdPair] = state
        return state
    }

    @Synchronized
    fun keys(): Set<o0> {
        return (value as HashMap<o0, lw2>).keys
    }

    companion object {

        @JvmField
        var cachedClass: Class<*>? = null

        @JvmField
        var classChecked: Boolean = false

        @JvmField
        var cachedGetITelephonyMethod: Method? = null

        @JvmField
        var methodChecked: Boolean = false

        @JvmField
        var cachedEndCallMethod: Method? = null

        @JvmField
        var endCallChecked: Boolean = false

        /**
         * getDeclaredMethod only sees methods declared on the object's own runtime class, not
         * inherited ones. setAccessible lets non-public methods be invoked. Lookup and invocation
         * failures propagate, and endCall relies on that to fall back to the multi-SIM path.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun invokeNoArg(obj: Any, methodName: String): Any? {
            val method = obj.javaClass.getDeclaredMethod(methodName)
            method.isAccessible = true
            return method.invoke(obj)
        }

        /**
         * The method name is always endCall, whatever arguments are given. For example, args (0)
         * resolve to endCall(int) on iTelephony's own class.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun invokeWithArgs(iTelephony: Any, vararg args: Any): Any? {
            val cls = iTelephony.javaClass
            // Parameter types come from the runtime classes of the arguments, except that an Int
            // argument is looked up as a primitive int parameter.
            val parameterTypes = ArrayList<Class<*>>(args.size)
            for (arg in args) {
                parameterTypes.add(if (arg is Int) Int::class.javaPrimitiveType!! else arg.javaClass)
            }
            val types = parameterTypes.toTypedArray()
            val method = cls.getDeclaredMethod("endCall", *types)
            method.isAccessible = true
            return method.invoke(iTelephony, *args)
        }
    }

 }
