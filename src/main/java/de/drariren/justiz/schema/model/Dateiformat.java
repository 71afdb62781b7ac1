package de.drariren.justiz.schema.model;

/**
 * File formats (code list GDS.Dateiformat); the key is the file extension.
 */
public enum Dateiformat {

	PDF("pdf"),

	PKCS7("p7s"),

	TIFF("tiff"),

	XML("xml"),

	Sonstige("sonstige");

	private final String schluessel;

	Dateiformat(String schluessel) {
		this.schluessel = schluessel;
	}

	/**
	 * @return the format for a file extension, Sonstige for an unknown one
	 */
	public static Dateiformat getKeyForName(String extension) {
		for (Dateiformat dateiformat : values()) {
			if (dateiformat.schluessel.equalsIgnoreCase(extension)) {
				return dateiformat;
			}
		}
		return Sonstige;
	}

	/**
	 * @return the key
	 */
	@Override
	public String toString() {
		return this.schluessel;
	}
}
