package de.xjustiz;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Stand-in for the code types generated from the XJustiz 2.1.0 schema: a code of an XJustiz code
 * list and the version of that list.
 */
public abstract class Code {

	private String code;

	@XmlAttribute
	private String listVersionID;

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setListVersionID(String listVersionID) {
		this.listVersionID = listVersionID;
	}
}
