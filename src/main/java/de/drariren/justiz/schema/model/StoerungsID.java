package de.drariren.justiz.schema.model;

/**
 * Fault reasons of a rejected receipt (code list EEB.StoerungsID).
 */
public enum StoerungsID {

	ZustellungsempfaengerNichtFeststellbar("1"),

	InhaltUnklarOderUnvollstaendig("2"),

	ZertifikatspruefungFehlgeschlagen("3");

	private final String schluessel;

	StoerungsID(String schluessel) {
		this.schluessel = schluessel;
	}

	/**
	 * @return the fault reason with this key, or null
	 */
	public static StoerungsID forID(String schluessel) {
		for (StoerungsID stoerungsID : values()) {
			if (stoerungsID.schluessel.equals(schluessel)) {
				return stoerungsID;
			}
		}
		return null;
	}

	/**
	 * @return the key
	 */
	public String getSchluessel() {
		return this.schluessel;
	}
}
