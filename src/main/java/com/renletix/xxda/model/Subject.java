/*
 * A subject's code and display name, Serializable so it can travel as an intent extra.
 */
package com.renletix.xxda.model;

import java.io.Serializable;

public class Subject implements Serializable {

	public String dictCode;

	public String dictName;

	public String getDictCode() {
		return dictCode;
	}

	public String getDictName() {
		return dictName;
	}
}
