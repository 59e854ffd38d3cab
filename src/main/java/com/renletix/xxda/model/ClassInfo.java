package com.renletix.xxda.model;

/**
 * A group of the student's, with its teacher.
 */
public class ClassInfo extends GroupInfo {

	public String teaName;

	public String getTeaName() {
		return teaName;
	}
}
