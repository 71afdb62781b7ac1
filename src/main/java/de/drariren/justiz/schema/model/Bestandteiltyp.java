package de.drariren.justiz.schema.model;

/**
 * Part types of a document file (code list GDS.Bestandteiltyp).
 */
public enum Bestandteiltyp {

	Original("original"),

	Signaturdatei("signaturdatei");

	private final String schluessel;

	Bestandteiltyp(String schluessel) {
		this.schluessel = schluessel;
	}

	/**
	 * @return the key
	 */
	public String getSchluessel() {
		return this.schluessel;
	}
}
