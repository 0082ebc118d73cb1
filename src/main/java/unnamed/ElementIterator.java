/*
 * Tracks a position over a ByteString; hasNext compares it with the size captured once at
 * construction.
 */
package unnamed;

public final class ElementIterator extends ByteString.a {
	public final ByteString list;
	public int index;
	public final int size;

	public ElementIterator(ByteString list) {
		this.list = list;
		index = 0;
		size = list.size();
	}

	@Override
	public final boolean hasNext() {
		return index < size;
	}
}
