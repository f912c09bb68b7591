/*
 * Deep structural equality of tree nodes through an accessor, with the two methods calling each
 * other recursively. isEqualNode first compares cheap properties and returns early when both
 * arguments are the same object. It then walks the attributes in pairs and recurses through child
 * slots. isEqualRef resolves each slot to either a node or a reference and compares like with
 * like.
 */
package app.tree;

import nodes.NodeAttribute;
import nodes.NodeRef;
import nodes.NodeSlot;
import nodes.TreeAccessor;
import nodes.TreeNode;

public final class TreeComparator {

	public static final boolean isEqualNode(TreeAccessor tree, TreeNode node1, TreeNode node2) {
		if (tree.getAttributeCount(node1) != tree.getAttributeCount(node2)
				|| tree.getKind(node1) != tree.getKind(node2)
				|| (tree.getOwner(node1) == null) != (tree.getOwner(node2) == null)
				|| !tree.labelsEqual(tree.getKey(node1), tree.getKey(node2))) {
			return false;
		}
		// Identity is checked only after the cheap checks have passed.
		if (tree.isSameObject(node1, node2)) {
			return true;
		}
		int attrCount1 = tree.getAttributeCount(node1);
		if (attrCount1 > 0) {
			// Both nodes have the same count here, so index i exists in each. With a count of 2, i
			// takes 0 and then 1 before the break.
			for (int i = 0; ; i++) {
				NodeAttribute attr1 = tree.getAttribute(node1, i);
				NodeAttribute attr2 = tree.getAttribute(node2, i);
				if (tree.isLeaf(attr1) != tree.isLeaf(attr2)) {
					return false;
				}
				// Two leaf attributes count as equal once both are leaves, and nothing further is
				// compared.
				if (!tree.isLeaf(attr1)) {
					if (tree.getFlags(attr1) != tree.getFlags(attr2)) {
						return false;
					}
					if (!isEqualRef(tree, tree.getChildSlot(attr1), tree.getChildSlot(attr2))) {
						return false;
					}
				}
				if (i + 1 >= attrCount1) {
					break;
				}
			}
		}
		return true;
	}

	public static final boolean isEqualRef(TreeAccessor tree, NodeSlot ref1, NodeSlot ref2) {
		if (ref1 == ref2) {
			return true;
		}
		TreeNode node1 = tree.getNode(ref1);
		TreeNode node2 = tree.getNode(ref2);
		if (node1 != null && node2 != null) {
			return isEqualNode(tree, node1, node2);
		}
		NodeRef nodeRef1 = tree.getRef(ref1);
		NodeRef nodeRef2 = tree.getRef(ref2);
		if (nodeRef1 != null && nodeRef2 != null) {
			// The two references match only if both their target nodes and their owners match.
			return isEqualNode(tree, tree.getRefNode(nodeRef1), tree.getRefNode(nodeRef2))
					&& isEqualNode(tree, tree.getRefOwner(nodeRef1), tree.getRefOwner(nodeRef2));
		}
		// A slot that resolves to a node against one that resolves to a reference, or slots that
		// resolve to neither, are unequal.
		return false;
	}
}
