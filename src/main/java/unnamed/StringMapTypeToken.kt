package unnamed

import java.util.HashMap

/**
 * Captures HashMap<String, String> as a reified type for deserialization.
 */
class StringMapTypeToken :TypeTokenBase<HashMap<String, String>>()
