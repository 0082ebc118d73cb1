/*
 * JSON object node holding named members in an ObjectMap; a null value is stored as the shared
 * null element, and equality and hash code come from the member map.
 */
package unnamed;

public final class JsonObject extends JsonElement {
	public final ObjectMap<String, JsonElement> members = new ObjectMap<>(false);


	public void add(String property, JsonElement value) {
		if (value == null) {
			value = JsonNullValue.INSTANCE;
		}

		members.put(property, value);
	}


	@Override
	public boolean equals(Object obj) {
		return obj == this || obj instanceof JsonObject && ((JsonObject) obj).members.equals(members);
	}


	public void addProperty(String property, String value) {
		add(property, value == null ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(value));
	}

	@Override
	public int hashCode() {
		return members.hashCode();
	}

	public JsonElement get(String memberName) {
		return members.get(memberName);
	}

	/**
	 * Removes the member if present; the removed value is not returned.
	 */
	public void remove(String property) {
		JsonElement removed = members.remove(property);
	}
}
