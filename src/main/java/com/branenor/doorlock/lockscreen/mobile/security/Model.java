package com.branenor.doorlock.lockscreen.mobile.security;

/**
 * One settings row: its name and whether its checkbox is ticked.
 */
public class Model {

	private String name;
	private boolean selected;

	public Model(String name) {
		this.name = name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
