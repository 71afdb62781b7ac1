package de.drariren.justiz.schema.model;

/**
 * Document types (code list GDS.Dokumenttyp).
 */
public enum Dokumenttyp {

	Schriftsatz("001", "Schriftsatz"),

	Beschluss("002", "Beschluss"),

	Urteil("003", "Urteil"),

	Sonstige("999", "Sonstige");

	private final String schluessel;

	private final String wert;

	Dokumenttyp(String schluessel, String wert) {
		this.schluessel = schluessel;
		this.wert = wert;
	}

	/**
	 * @return the key
	 */
	public String getSchluessel() {
		return this.schluessel;
	}

	/**
	 * @return the label
	 */
	public String getWert() {
		return this.wert;
	}
}
