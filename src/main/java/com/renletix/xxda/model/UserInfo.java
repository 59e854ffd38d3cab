/*
 * A user's numeric id and type code, read through getters.
 */
package com.renletix.xxda.model;

public class UserInfo {

	public int id;
	/**
	 * 3 is a student
	 */
	public int userType;

	public int getId() {
		return id;
	}

	public int getUserType() {
		return userType;
	}
}
