/*
 * Wraps a DataPayload under the JSON name "data", set through a setter.
 */
package unnamed;

public final class ImportServiceReport {

    @FieldName("data")
    private DataPayload data;

    public final void setData(DataPayload dataPayload) {
        this.data = dataPayload;
    }
}
