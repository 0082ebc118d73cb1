package unnamed;

/**
 * Holds one DetailedSection in data. There is a setter but no getter.
 */
public final class B2bUrReport {


    @pv2("data")
    private DetailedSection data;

    public final void setData(DetailedSection data) {
        this.data = data;
    }
}
