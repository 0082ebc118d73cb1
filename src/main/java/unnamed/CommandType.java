package unnamed;

/**
 * The requests a network printer service answers.
 */
public enum CommandType {
    GetPrinterInfo
}
