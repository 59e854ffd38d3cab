/*
 * A group's id and name, Serializable so it can travel as an intent extra.
 */
package com.renletix.xxda.model;

import java.io.Serializable;

/**
 * 班级
 */
public class GroupInfo implements Serializable {

	public int id;

	public String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
