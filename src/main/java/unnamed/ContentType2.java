/*
 * Enumerates four content kinds, one of them an ordinary constant named Null.
 */
package unnamed;

public enum ContentType2 {
    RawHtml,
    RawText,
    Pdf,
    Null
}
