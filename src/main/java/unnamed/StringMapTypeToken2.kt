package unnamed

import java.util.HashMap

/**
 * Same type as StringMapTypeToken, kept as a separate token class.
 */
class StringMapTypeToken2 :TypeTokenBase<HashMap<String, String>>()
