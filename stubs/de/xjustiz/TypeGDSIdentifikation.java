package de.xjustiz;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema: the ID of a document.
 */
public class TypeGDSIdentifikation {

	private String id;

	public void setId(String id) {
		this.id = id;
	}
}
