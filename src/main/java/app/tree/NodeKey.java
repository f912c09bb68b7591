/*
 * Immutable pairing of an integer code with a label, both set once.
 */
package app.tree;

public final class NodeKey {
	public final int code;
	public final String label;

	public NodeKey(int code, String label) {
		this.code = code;
		this.label = label;
	}
}
