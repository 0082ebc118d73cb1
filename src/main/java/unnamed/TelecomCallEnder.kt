/*
 * Wraps one object chosen by constructor and kind: with a Context, kind 1 holds the TelecomManager
 * and other kinds the Context; without one, kind 3 holds an ArrayList<String> and other kinds an
 * AtomicLong. Each method casts the object to the type it needs, so a mismatched kind throws
 * ClassCastException, except endCall, which returns false.
 */
package unnamed

import android.content.Context
import android.telecom.TelecomManager
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong

class TelecomCallEnder {
    fun increment() {
        ((theObject) as AtomicLong).getAndAdd(1L)
    }

    private val kind:Int
    private val theObject:Any

    constructor(con:Context, kind:Int )  {
        this.kind=kind
        this.theObject = when (kind){
            1-> con.getSystemService("telecom") as TelecomManager
            else->con
        }
    }

    constructor( kind:Int )  {
        this.kind=kind
        this.theObject = when (kind){
            3->ArrayList<String>()
            else->AtomicLong()
        }
    }


    fun appendValue(value:Any?){
        ((theObject) as ArrayList<String>).add("${value}")
    }

    fun appendKeyValue(value:Any?, key:String?){
        ((theObject) as ArrayList<String>).add("${key}=$value")
    }
    fun endCall():Boolean{
        try{    return ((theObject) as TelecomManager).endCall() } catch (_:Exception){}
        return false
    }


    /**
     * For kind 3, appendValue(5) then appendKeyValue(7, "n") gives "[5, n=7]".
     */
    override fun toString():String{
        return when (kind) {
            3->"${((theObject) as  ArrayList<String> ).toString()}"
            else->{super.toString()} }
    }
}
