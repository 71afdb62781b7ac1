package de.drariren.justiz.schema.impl;

import de.drariren.justiz.schema.model.Bestandteiltyp;
import de.drariren.justiz.schema.model.Dateiformat;
import de.drariren.justiz.schema.model.Dokumenttyp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;

/**
 * There is no equals/hashCode override, so a set treats two documents with the same file name as
 * different objects.
 */
public class JustizDokument {

	private static final String FILENAME_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

	private final String fileName;

	private final String extension;

	private final String anzeigeName;

	private final String uuid;

	private final boolean ruecksendung_EEB_erforderlich;

	private final Dokumenttyp dokumenttyp;

	/**
	 * Create new document
	 * 
	 * @param fileName
	 */
	public JustizDokument(String fileName, boolean ruecksendung_EEB_erforderlich) {
		this(fileName, fileName, Dokumenttyp.Sonstige, ruecksendung_EEB_erforderlich);
	}

	/**
	 * Create new document with specific anzeigeName
	 * 
	 * @param fileName
	 * @param anzeigeName
	 */
	public JustizDokument(String fileName, String anzeigeName, boolean ruecksendung_EEB_erforderlich) {
		this(fileName, anzeigeName, Dokumenttyp.Sonstige, ruecksendung_EEB_erforderlich);
	}

	/**
	 * Create new document
	 * 
	 * @param fileName
	 * @param dokumenttyp
	 */
	public JustizDokument(String fileName, Dokumenttyp dokumenttyp, boolean ruecksendung_EEB_erforderlich) {
		this(fileName, fileName, dokumenttyp, ruecksendung_EEB_erforderlich);
	}

	/**
	 * @return anzeigename
	 */
	public String getAnzeigeName() {
		return this.anzeigeName;
	}

	/**
	 * Create new Document
	 * 
	 * @param fileName
	 *          fileName
	 * @param anzeigeName
	 *          name to display
	 * @param dokumenttyp
	 *          type of document
	 * @param ruecksendung_EEB_erforderlich
	 */
	public JustizDokument(String fileName, String anzeigeName, Dokumenttyp dokumenttyp, boolean ruecksendung_EEB_erforderlich) {
		this.fileName = fileName;
		this.anzeigeName = anzeigeName;
		this.ruecksendung_EEB_erforderlich = ruecksendung_EEB_erforderlich;
		this.dokumenttyp = dokumenttyp;
		// The extension is taken once from fileName, e.g. "akte.p7s" gives "p7s" and a name
		// without a dot gives "".
		this.extension = FilenameUtils.getExtension(fileName);
		// Each instance gets a new random UUID, so two documents built from the same file name
		// still get different IDs.
		this.uuid = UUID.randomUUID().toString();
	}

	/**
	 * Returns the file name
	 * 
	 * @return file name
	 */
	public String getFileName() {
		return this.fileName;
	}

	public String getDokumentUUID() {
		return this.uuid;
	}

	/**
	 * Returns the document's date
	 * 
	 * @return date
	 */
	public String getDokumentenDatum() {
		// Formats the time of this call, not a stored document date, so repeated calls can differ.
		// The result is local time to the second, with no zone. A new SimpleDateFormat is built
		// per call because instances are not thread-safe.
		return new SimpleDateFormat(FILENAME_DATE_PATTERN).format(new Date());
	}

	/**
	 * @return the ruecksendung_EEB_erforderlich
	 */
	public boolean isRuecksendung_EEB_erforderlich() {
		return this.ruecksendung_EEB_erforderlich;
	}

	/**
	 * @return {@code true} if the recipient has to confirm the receipt of the
	 *         message.
	 */
	public String getRuecksendung_EEB_erforderlich() {
		// Lowercase "true"/"false" string form of the same flag that
		// isRuecksendung_EEB_erforderlich returns.
		return this.ruecksendung_EEB_erforderlich ? "true" : "false";
	}

	/**
	 * @return {@code Ja} if the recipient has to confirm the receipt of the
	 *         message.
	 */
	public String getEebErforderlichDe() {
		return this.ruecksendung_EEB_erforderlich ? "Ja" : "Nein";
	}

	/**
	 * @return document type key
	 */
	public String getDokumenttyp() {
		// dokumenttyp must be non-null, since the constructors pass it through unchecked.
		return this.dokumenttyp.getSchluessel();
	}

	/**
	 * @return document type value
	 */
	public String getDokumentTypWert() {
		return this.dokumenttyp.getWert();
	}

	/**
	 * Returns the document's {@link Dateiformat}
	 * 
	 * @return file format
	 */
	public String getDateiformat() {
		return Dateiformat.getKeyForName(this.extension).toString();
	}

	/**
	 * Returns the document's {@link Bestandteiltyp}
	 * 
	 * @return Bestandteiltyp
	 */
	public String getBestandteiltyp() {
		// Only PKCS7 files count as signature parts. Every other format, including unrecognised
		// extensions, is reported as Original.
		if (Dateiformat.PKCS7.equals(Dateiformat.getKeyForName(this.extension))) {
			return Bestandteiltyp.Signaturdatei.getSchluessel();
		}

		return Bestandteiltyp.Original.getSchluessel();
	}

}
