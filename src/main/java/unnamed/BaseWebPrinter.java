package unnamed;

/**
 * Base of the web page printer: the three text lines that a print job may carry, empty until set.
 */
public abstract class BaseWebPrinter {
    public String firstText;
    public String secondText;
    public String thirdText;
}
