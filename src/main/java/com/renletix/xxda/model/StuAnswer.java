/*
 * Serializable data holder that pairs a student id with an int time, exposed through plain getters
 * and setters.
 */
package com.renletix.xxda.model;

import java.io.Serializable;

public class StuAnswer implements Serializable {
	/**
	 * 学生Id
	 */
	public int stuId;

	public int time;

	public int getStuId() {
		return stuId;
	}

	public void setStuId(int stuId) {
		this.stuId = stuId;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}
}
