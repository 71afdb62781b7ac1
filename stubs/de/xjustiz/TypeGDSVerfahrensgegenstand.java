package de.xjustiz;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema: the subject of the proceedings.
 */
public class TypeGDSVerfahrensgegenstand {

	private String gegenstand;

	public void setGegenstand(String gegenstand) {
		this.gegenstand = gegenstand;
	}
}
