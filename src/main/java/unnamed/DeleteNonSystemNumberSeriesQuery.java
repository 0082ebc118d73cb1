package unnamed;

public final class DeleteNonSystemNumberSeriesQuery extends by2 {
    public DeleteNonSystemNumberSeriesQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Number series with isSystem of 1 or NULL are kept.
     */
    @Override
    public String b() {
        return "delete from numberSeries where isSystem!=1 ";
    }
}
