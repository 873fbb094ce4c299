package com.bravalix.qiaqia.bean;

/**
 * A named, checkable row of a settings list; id is the group id where the row stands for one.
 */
public class ListItemCheckInfo {
    private String name;
    private int id;
    private boolean checked;

    public ListItemCheckInfo(String name) {
        this.name = name;
    }

    public ListItemCheckInfo(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
