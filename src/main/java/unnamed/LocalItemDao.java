package unnamed;

import com.bribebex.app.dbroom.itemmodels.NumberSeriesItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItem;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class LocalItemDao {
    /** Saves each number series of the list with its transaction numbers; the log row, when given, is written once all are saved. */
    public boolean saveAll(ArrayList arrayList, LogEntry logEntry) throws Exception {
        for (Object item : arrayList) {
            insertNumberSeries((NumberSeries) item);
            if (((NumberSeries) item).transactionNumbers != null) {
                for (NumberSeriesData transactionNumber : ((NumberSeries) item).transactionNumbers) {
                    insertTransactionNumber(transactionNumber);
                }
            }
        }
        if (logEntry != null) {
            BusinessRepository.getInstance().saveLog(logEntry);
        }
        return true;
    }

    public abstract void insertNumberSeries(NumberSeries numberSeries);

    public abstract void insertTransactionNumber(NumberSeriesData numberSeriesData);

    public abstract NumberSeriesItemModel findFirstById(String str);

    /** The number series with its transaction numbers. */
    public NumberSeriesItemModel findFirstByIdInTx(String str) {
        NumberSeriesItemModel numberSeries = findFirstById(str);
        if (numberSeries != null) {
            numberSeries.setTransactionNumbers(getTransactionNumbersBySeries(str));
        }
        return numberSeries;
    }

    public abstract List<NumberSeriesItemModel> getAllNumberSeries();

    public abstract List<NumberSeriesItemModel> searchNumberSeries(String str);

    public abstract ArrayList queryAllNumberSeries();

    public abstract ArrayList queryNumberSeriesByName(String str);

    public abstract NumberSeries findNumberSeriesByExactName(String str);

    public abstract ArrayList getTransactionNumbersBySeries(String str);
}
