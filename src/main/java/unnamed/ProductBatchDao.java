package unnamed;

import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.bribebex.app.dbroom.itemmodels.ProductBatchesItem;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class ProductBatchDao {
    public abstract void insert(PurchaseBatchItem data) throws Exception ;

    public void insertWithLog(PurchaseBatchItem data, LogEntry log) throws Exception {
        insert(data);
        if (log != null) {
            BusinessRepository.getInstance().saveLog(log);
        }
    }

    public void insertListWithLog(ArrayList<PurchaseBatchItem> batchDataList, LogEntry log) throws Exception {
        insertBatches(batchDataList.toArray(new PurchaseBatchItem[0]));
        if (log != null) {
            BusinessRepository.getInstance().saveLog(log);
        }
    }

    public abstract PurchaseBatchItem getBatch(String batchId) throws Exception ;

    public abstract ArrayList getBatchesByProductId(String productId) throws Exception ;

    public abstract double getBatchStockQty(String batchId);

    public abstract PurchaseBatchItem getBatchInTransaction(String batchId) throws Exception ;

    public List<ProductBatchesItem> getBatchItems(String productId) throws Exception {
        return getBatchesByProductId(productId);
    }

    public abstract int countBatchUsageInTransaction(String batchId) throws Exception ;

    public abstract int countBatchUsage(String batchId) throws Exception ;

    public abstract void insertBatches(PurchaseBatchItem... batchData) throws Exception ;

    public abstract void deleteBatches(List<String> batchIds) throws Exception ;

    public void deleteBatchesWithLog(List<String> batchIds, LogEntry log) throws Exception {
        deleteBatches(batchIds);
        if (log != null) {
            BusinessRepository.getInstance().saveLog(log);
        }
    }
}
