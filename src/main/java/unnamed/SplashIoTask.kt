package unnamed

import com.bribebex.app.dbroom.itemmodels.AllBusinessInfo
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel

/**
 * The start's IO work: what the master database holds about the businesses on this device.
 */
object SplashIoTask {

    /**
     * Every business on the device (totalBusiness) and the active ones. A failure is returned,
     * not thrown, for ActiveBusinessCallback to continue the start with.
     */
    @JvmStatic
    fun activeBusinessInfo(): Any {
        return try {
            val businesses = readBusinesses()
            val info = AllBusinessInfo()
            info.totalBusiness = businesses.size
            info.activeBusinesses = businesses.filter { it.isActive == 1 }
            info
        } catch (e: Exception) {
            e
        }
    }

    /**
     * The id of the active business; it throws when the device has none.
     */
    @JvmStatic
    fun activeBusinessId(): String {
        return readBusinesses().first { it.isActive == 1 }.businessID
    }

    /**
     * Every business on the device, as the QR scan's lookup hands it to ForegroundServiceCallback.
     */
    @JvmStatic
    fun allBusinesses(): List<MasterBusinessItemModel> = readBusinesses()

    private fun readBusinesses(): List<MasterBusinessItemModel> {
        val database = BusinessRepository.getInstance().databaseManager.masterDatabase
        val businesses = ArrayList<MasterBusinessItemModel>()
        database.openHelper.readableDatabase
            .query("SELECT BusinessID, BusinessName, isActive, temporaryBusiness FROM masterBusinessInfo")
            .use { cursor ->
                while (cursor.moveToNext()) {
                    val business = MasterBusinessItemModel()
                    business.businessID = cursor.getString(0)
                    business.businessName = cursor.getString(1)
                    business.isActive = if (cursor.isNull(2)) null else cursor.getInt(2)
                    business.temporaryBusiness = if (cursor.isNull(3)) null else cursor.getInt(3)
                    businesses.add(business)
                }
            }
        return businesses
    }
}
