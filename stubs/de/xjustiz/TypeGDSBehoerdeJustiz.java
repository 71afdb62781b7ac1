package de.xjustiz;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema: an authority given as a court
 * code.
 */
public class TypeGDSBehoerdeJustiz {

	private CodeGDSGerichte gericht;

	public void setGericht(CodeGDSGerichte gericht) {
		this.gericht = gericht;
	}
}
