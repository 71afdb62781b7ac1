package de.drariren.justiz.schema.impl;

import de.drariren.justiz.schema.model.GerichteCode;
import de.drariren.justiz.schema.model.RVTraeger;
import de.drariren.justiz.schema.model.StoerungsID;

import java.util.Date;

/**
 * Representation of Empfangsbekenntnis meta data
 */
public class Empfangsbekenntnis {

	private String empfaenger;

	private String absender;

	private String eigeneNachrichtenID;

	private String fremdeNachrichtenID;

	private String aktenzeichenAbsender;

	private String aktenzeichenEmpfaenger;

	private StoerungsID stoerungsID;

	private String stoerungsgrund;

	private Date empfangsbestaetigung;

	/**
	 * Create new object from given {@link JustizNachricht}
	 */
	private Empfangsbekenntnis(JustizNachricht justizNachricht) {
		// Only the identity fields are copied here. The public constructors then set either the
		// failure data or the confirmation date, never both.
		this.absender = justizNachricht.getAbsender();
		this.empfaenger = justizNachricht.getEmpfaenger();
		this.eigeneNachrichtenID = justizNachricht.getEigeneNachrichtenID();
		this.fremdeNachrichtenID = justizNachricht.getFremdeNachrichtenID();
		this.aktenzeichenAbsender = justizNachricht.getAktenzeichenAbsender();
		this.aktenzeichenEmpfaenger = justizNachricht.getAktenzeichenEmpfaenger();
	}

	/**
	 * Create new failure notice
	 * 
	 * @param justizNachricht
	 *          the justizNachricht to extend
	 * @param stoerungsID
	 * @param stoerungsgrund
	 */
	public Empfangsbekenntnis(JustizNachricht justizNachricht, StoerungsID stoerungsID, String stoerungsgrund) {
		this(justizNachricht);
		this.stoerungsID = stoerungsID;
		this.stoerungsgrund = stoerungsgrund;
	}

	/**
	 * Create new delivery confirmation
	 * 
	 * @param justizNachricht
	 *          the justizNachricht to extend
	 * @param empfangsbestaetigung
	 *          date of delivery confirmation
	 */
	public Empfangsbekenntnis(JustizNachricht justizNachricht, Date empfangsbestaetigung) {
		this(justizNachricht);
		// The date is copied so later changes to the caller's Date object do not alter this
		// confirmation. Null stays null.
		this.empfangsbestaetigung = empfangsbestaetigung == null ? null : new Date(empfangsbestaetigung.getTime());
	}

	/**
	 * @return the empfaenger
	 */
	public String getEmpfaenger() {
		return this.empfaenger;
	}

	/**
	 * @return name of the empfaenger
	 */
	public String getEmpfaengerName() {
		// Lookup order: court code first, then RVTraeger ID, then the raw value. A null empfaenger
		// falls through to "".
		if (GerichteCode.getInstance().isSchluessel(this.empfaenger)) {
			return GerichteCode.getWert(this.empfaenger);
		} else {
			RVTraeger rvtraeger = RVTraeger.forID(this.empfaenger);
			if (rvtraeger != null) {
				return rvtraeger.getWert();
			}
		}

		return (this.empfaenger == null) ? "" : this.empfaenger;
	}

	/**
	 * @param empfaenger
	 *          the empfaenger to set
	 */
	public void setEmpfaenger(String empfaenger) {
		this.empfaenger = empfaenger;
	}

	/**
	 * @return the absender
	 */
	public String getAbsender() {
		return this.absender;
	}

	/**
	 * @return name of the absender
	 */
	public String getAbsenderName() {
		// Unlike getEmpfaengerName, the absender is matched only against court codes and never
		// against RVTraeger IDs.
		if (GerichteCode.getInstance().isSchluessel(this.absender)) {
			return GerichteCode.getWert(this.absender);
		}

		return (this.absender == null) ? "" : this.absender;
	}

	/**
	 * @param absender
	 *          the absender to set
	 */
	public void setAbsender(String absender) {
		this.absender = absender;
	}

	/**
	 * @return the aktenzeichenAbsender
	 */
	public String getAktenzeichenAbsender() {
		return this.aktenzeichenAbsender;
	}

	/**
	 * @param aktenzeichenAbsender
	 *          the aktenzeichenAbsender to set
	 */
	public void setAktenzeichenAbsender(String aktenzeichenAbsender) {
		this.aktenzeichenAbsender = aktenzeichenAbsender;
	}

	/**
	 * @return the aktenzeichenEmpfaenger
	 */
	public String getAktenzeichenEmpfaenger() {
		return this.aktenzeichenEmpfaenger;
	}

	/**
	 * @param aktenzeichenEmpfaenger
	 *          the aktenzeichenEmpfaenger to set
	 */
	public void setAktenzeichenEmpfaenger(String aktenzeichenEmpfaenger) {
		this.aktenzeichenEmpfaenger = aktenzeichenEmpfaenger;
	}

	/**
	 * @return the eigeneNachrichtenID
	 */
	public String getEigeneNachrichtenID() {
		return this.eigeneNachrichtenID;
	}

	/**
	 * @param eigeneNachrichtenID
	 *          the eigeneNachrichtenID to set
	 */
	public void setEigeneNachrichtenID(String eigeneNachrichtenID) {
		this.eigeneNachrichtenID = eigeneNachrichtenID;
	}

	/**
	 * @return the fremdeNachrichtenID
	 */
	public String getFremdeNachrichtenID() {
		return this.fremdeNachrichtenID;
	}

	/**
	 * @param fremdeNachrichtenID
	 *          the fremdeNachrichtenID to set
	 */
	public void setFremdeNachrichtenID(String fremdeNachrichtenID) {
		this.fremdeNachrichtenID = fremdeNachrichtenID;
	}

	/**
	 * @return the stoerungsID
	 */
	public String getStoerungsID() {
		// Returns the key of the StoerungsID, not the object. It is null for delivery
		// confirmations, which never set one in their constructor.
		return (this.stoerungsID == null) ? null : this.stoerungsID.getSchluessel();
	}

	/**
	 * @param stoerungsID
	 *          the stoerungsID to set
	 */
	public void setStoerungsID(StoerungsID stoerungsID) {
		this.stoerungsID = stoerungsID;
	}

	/**
	 * @return the stoerungsgrund
	 */
	public String getStoerungsgrund() {
		return this.stoerungsgrund;
	}

	/**
	 * @return the stoerungsgrund HTML-escaped, with line breaks as HTML
	 */
	public String getStoerungsgrundAsHtml() {
		// Expects a failure notice with a non-null stoerungsgrund. Markup in it is escaped, then only
		// line feeds are replaced, so the CR of a CRLF pair stays in front of each <br/>.
		return this.stoerungsgrund.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&#39;").replaceAll("\n", "<br/>");
	}

	/**
	 * @param stoerungsgrund
	 *          the stoerungsgrund to set
	 */
	public void setStoerungsgrund(String stoerungsgrund) {
		this.stoerungsgrund = stoerungsgrund;
	}

	/**
	 * @return the empfangsbestaetigung
	 */
	public Date getEmpfangsbestaetigung() {
		// Hands out a copy so callers cannot change the stored date.
		return (this.empfangsbestaetigung == null) ? null : new Date(this.empfangsbestaetigung.getTime());
	}

	/**
	 * @param empfangsbestaetigung
	 *          the empfangsbestaetigung to set
	 */
	public void setEmpfangsbestaetigung(Date empfangsbestaetigung) {
		this.empfangsbestaetigung = empfangsbestaetigung;
	}
}
