/*
 * Models one node of a tree of named entries, linked both ways through a parent reference and a
 * child list that is created only when first needed. A sentinel node, made by the one-argument
 * constructor, has no name or path, has depth -1 and ignores setVisible. Nodes sort by level, then
 * depth, then parsed date. They are equal when the sentinel flag, level and name all match.
 * addChild links only downward, so callers set the child's parent themselves, while removeChild
 * and clearChildren unlink whole subtrees.
 */
package com.hw.hanvonpentech;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An item in a tree view.
 */
public class TreeNode implements Comparable<TreeNode> {

    private String note;
    private final String name;
    private final String path;
    private int level;
    private final boolean sentinel;
    private boolean selected;
    private String date;
    private String modifyDate;
    private String createDate;
    private boolean expanded;
    protected int order;
    private CharSequence summary;

    private boolean visible;
    private String title;

    /**
     * Null until the first addChild, so getChildren can return null. isLeaf treats null and empty
     * alike.
     */
    private List<TreeNode> children;
    private TreeNode parent;

    /**
     * Creates a new root <code>TreeNode</code>
     */
    public TreeNode(int level) {
        this.level = level;
        name = null;
        path = null;
        sentinel = true;
    }

    public TreeNode(int level, String name, String path) {
        this.level = level;
        this.name = name;
        this.path = path;
        sentinel = false;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * contains uses equals, so a child with the same sentinel flag, level and name as one already
     * present is skipped, even if it is a different object. The child's parent is not set here.
     */
    public void addChild(TreeNode child) {
        if (children == null)
            children = new ArrayList<>();

        if (!children.contains(child))
            children.add(child);
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Returns 0 for a null node and for equal, null or unparsable dates. For example, level 2
     * against level 3 gives -1 before depth or date is looked at.
     */
    @Override
    public int compareTo(TreeNode node) {

        if (node == null)
            return 0;

        if (getLevel() != node.getLevel())
            return getLevel() - node.getLevel();

        if (getDepth() != node.getDepth())
            return getDepth() - node.getDepth();

        // Dates are parsed through AppDmUtil on every comparison. A null result or any exception
        // ends as 0, which ranks the two nodes as equal.
        try {
            Date date0 = com.zaltero.uiextensions60.utils.AppDmUtil
                    .documentDateToJavaDate(com.zaltero.uiextensions60.utils.AppDmUtil.parseDocumentDate(getDate()));
            Date date1 = com.zaltero.uiextensions60.utils.AppDmUtil
                    .documentDateToJavaDate(com.zaltero.uiextensions60.utils.AppDmUtil.parseDocumentDate(node.getDate()));
            if (date0 == null || date1 == null)
                return 0;

            if (date0.before(date1))
                return -1;
            if (date0.after(date1))
                return 1;
        } catch (Exception e) {
        }

        return 0;
    }

    public String getNote() {
        if (note == null)
            return "";
        return note;
    }

    /**
     * Names are compared through getName, so a null name matches an empty one.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        if (object == null)
            return false;

        if (object instanceof TreeNode) {
            TreeNode node = (TreeNode) object;

            return ((sentinel == node.sentinel)
                    && (getLevel() == node.getLevel()) && getName().equals(
                    node.getName()));
        }

        return false;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public CharSequence getSummary() {
        if (summary == null)
            return "";
        return summary;
    }

    /**
     * An unset date returns this fixed string, which compareTo still passes to the date parser.
     */
    public String getDate() {
        if (date == null)
            return "0000-00-00 00:00:00 GMT+00'00'";
        return date;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    /**
     * Counts parent links up to the first node without a parent. That node is 0, its child 1 and
     * its grandchild 2. A sentinel itself is -1, but a child of a sentinel gets -1 + 1 = 0. This
     * recurses, so the parent chain must not loop.
     */
    public int getDepth() {
        if (sentinel)
            return -1;

        return parent == null ? 0 : parent.getDepth() + 1;
    }

    public String getCreateDate() {
        if (createDate == null)
            return "0000-00-00 00:00:00 GMT+00'00'";
        return createDate;
    }

    public int getLevel() {
        return level;
    }

    public TreeNode getParent() {
        return parent;
    }

    public String getPath() {
        if (path == null)
            return "";
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLeaf() {
        return children == null || children.size() == 0;
    }

    public boolean isSentinel() {
        return sentinel;
    }

    /**
     * True only when this node and every ancestor have a non-empty path. A sentinel, whose path is
     * null and so reads as empty, makes it false.
     */
    public boolean isNamedRoot() {
        return !getPath().equals("") && (parent == null || parent.isNamedRoot());
    }

    public boolean isRoot() {
        return parent == null;
    }

    /**
     * Acts only when the node is in the list by equals. It clears the node's whole subtree and
     * drops its parent before removing it.
     */
    public void removeChild(TreeNode node) {
        if (children != null && children.contains(node)) {
            node.clearChildren();
            node.setParent(null);
            children.remove(node);
        }
    }

    /**
     * Depth-first: each child's subtree is emptied and its parent link dropped before this list is
     * cleared, so no node below keeps a parent or children.
     */
    public void clearChildren() {
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                children.get(i).clearChildren();
                children.get(i).setParent(null);
            }
            children.clear();
        }
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Ignored for a sentinel, which therefore stays invisible, since visible starts as false.
     */
    public void setVisible(boolean visible) {
        if (sentinel)
            return;
        this.visible = visible;
    }
}
