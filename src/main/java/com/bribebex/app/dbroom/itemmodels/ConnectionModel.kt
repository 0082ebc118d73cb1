/*
 * Holds one connection's timestamps, byte counts, connection types and temporary flag, filled by
 * Gson from JSON and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must read and write fields in exactly the same order, so adding or
 * moving a field means changing both. Because identity rests on connectionId alone, a set or map
 * keeps only one record per id, even if the timestamps differ.
 */
package com.bribebex.app.dbroom.itemmodels

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Parcels every field; equality and hashing are consistent: equals and hashCode both use
 * only connectionId.
 */
data class ConnectionModel(




    @SerializedName("serverConnectTime")
    var serverConnectTime: Date? = null,

    @SerializedName("serverDisconnectTime")
    var serverDisconnectTime: Date? = null,


    @SerializedName("OfferTime")
    var OfferTime: Date? = null,

    @SerializedName("AnswerTime")
    var AnswerTime: Date? = null,

    @SerializedName("RequestedOn")
    var RequestedOn: Date? = null,

    @SerializedName("connectionId")
    var connectionId: String? = null,

    @SerializedName("bytesSent")
    var bytesSent: Int? = null,

    @SerializedName("bytesReceived")
    var bytesReceived: Int? = null,

    @SerializedName("serverConnectionType")
    var serverConnectionType: String? = null,

    @SerializedName("clientConnectionType")
    var clientConnectionType: String? = null,

    @SerializedName("IsTemporary")
    var IsTemporary:Boolean=false,
):Parcelable{
    // Two connections are equal when their connection ids match.
    override fun equals(other: Any?): Boolean {
        // Starts false, so null or any non-ConnectionModel argument compares unequal; two records
        // that both have a null connectionId compare equal.
        var isEqual = false
        try {
            if (other is ConnectionModel) {
                isEqual = connectionId == other.connectionId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isEqual
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        return connectionId?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeSerializable(serverConnectTime);
        out.writeSerializable(serverDisconnectTime);
        out.writeSerializable(OfferTime);
        out.writeSerializable(AnswerTime);
        out.writeSerializable(RequestedOn);
        out.writeString(connectionId)
        // Int? has no direct Parcel form, so a presence flag comes first: bytesSent = 42 writes 1
        // then 42, and null writes only 0.
        if (bytesSent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bytesSent!!)
        }

        if (bytesReceived == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bytesReceived!!)
        }

        out.writeString(serverConnectionType)
        out.writeString(clientConnectionType)
        // Stored as 1 or 0 and read back as true for any nonzero int.
        out.writeInt(if (IsTemporary) 1 else 0)

    }

    // Reads a ConnectionModel back from a Parcel.
    class Creator : Parcelable.Creator<ConnectionModel> {
        override fun createFromParcel(parcel: Parcel): ConnectionModel {
            // Kotlin evaluates named arguments in the order they appear here, which is what keeps
            // the reads in the same sequence as writeToParcel.
            return ConnectionModel(
                serverConnectTime = parcel.readSerializable() as Date?,
                serverDisconnectTime = parcel.readSerializable() as Date?,
                OfferTime = parcel.readSerializable() as Date?,
                AnswerTime = parcel.readSerializable() as Date?,
                RequestedOn = parcel.readSerializable() as Date?,
                connectionId = parcel.readString(),
                bytesSent = if (parcel.readInt() == 0) null else parcel.readInt(),
                bytesReceived = if (parcel.readInt() == 0) null else parcel.readInt(),
                serverConnectionType = parcel.readString(),
                clientConnectionType = parcel.readString(),
                IsTemporary = parcel.readInt()!=0

            )
        }

        override fun newArray(size: Int): Array<ConnectionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConnectionModel> = Creator()
    }
}
