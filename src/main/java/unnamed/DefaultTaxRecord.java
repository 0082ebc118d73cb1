package unnamed;

import androidx.emoji2.text.flatbuffer.Table;

/**
 * Adds nothing to Table; only its type distinguishes it.
 */
public final class DefaultTaxRecord extends Table {
}
