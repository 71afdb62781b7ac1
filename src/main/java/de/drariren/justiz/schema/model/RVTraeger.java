package de.drariren.justiz.schema.model;

/**
 * Pension insurance carriers (Rentenversicherungsträger) with their IDs.
 */
public enum RVTraeger {

	BerlinBrandenburg("04", "Deutsche Rentenversicherung Berlin-Brandenburg"),

	Bund("70", "Deutsche Rentenversicherung Bund"),

	KnappschaftBahnSee("80", "Deutsche Rentenversicherung Knappschaft-Bahn-See");

	private final String id;

	private final String wert;

	RVTraeger(String id, String wert) {
		this.id = id;
		this.wert = wert;
	}

	/**
	 * @return the carrier with this ID, or null
	 */
	public static RVTraeger forID(String id) {
		for (RVTraeger rvTraeger : values()) {
			if (rvTraeger.id.equals(id)) {
				return rvTraeger;
			}
		}
		return null;
	}

	/**
	 * @return name of the carrier
	 */
	public String getWert() {
		return this.wert;
	}
}
