package de.drariren.justiz.schema.model;

/**
 * Subject areas of proceedings (code list GDS.Sachgebiet).
 */
public enum Sachgebiet {

	Rentenversicherung("R"),

	Krankenversicherung("KR"),

	Unbekannt("UN");

	private final String schluessel;

	Sachgebiet(String schluessel) {
		this.schluessel = schluessel;
	}

	/**
	 * @return the key
	 */
	public String getSchluessel() {
		return this.schluessel;
	}
}
