/*
 * List that also returns its records, snapshots itself, appends ByteString records and reads raw
 * elements.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface RawRecordList extends List {

    List<?> getRecords();

    RawRecordList snapshot();

    void addRecord(ByteString record);

    Object getRaw(int index);
}
