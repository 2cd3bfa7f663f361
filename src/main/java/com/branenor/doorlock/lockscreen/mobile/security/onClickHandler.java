/*
 * Row-position callbacks for when a row's checkbox is turned off or on.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

public interface onClickHandler {

	public void clicked_nonChecked(int position);

	public void clicked_checked(int position);
}
