package de.drariren.justiz.schema.impl;

import de.drariren.justiz.schema.model.GerichteCode;
import de.drariren.justiz.schema.model.RVTraeger;
import de.drariren.justiz.schema.model.StoerungsID;
import de.xjustiz.NachrichtEebZuruecklaufend2200007;
import de.xjustiz.NachrichtGdsUebermittlungSchriftgutobjekte0005005;
import de.xjustiz.TypeEEBFachdatenZuruecklaufend;
import de.xjustiz.TypeGDSDokument;

import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Representation of a meta data message object
 */
public class JustizNachricht {

	private String absender;

	private String empfaenger;

	private String aktenzeichenAbsender;

	private String aktenzeichenEmpfaenger;

	private String eigeneNachrichtenID;

	private String fremdeNachrichtenID;

	private Date erstellungszeitpunkt;

	/**
	 * Both sets are HashSets of classes without equals/hashCode, so duplicates are detected only
	 * for the very same instance.
	 */
	private Set<JustizDokument> dokuments = new HashSet<JustizDokument>();

	private Set<Instanzdaten> instanzdaten = new HashSet<Instanzdaten>();

	private String verfahrensgegenstand;

	private NachrichtGdsUebermittlungSchriftgutobjekte0005005 nachricht0005005;

	private NachrichtEebZuruecklaufend2200007 nachricht2200007;

	/**
	 * Adds instance data to the message
	 * 
	 * @param instanz
	 *          instance data to add
	 */
	public void addInstanzdaten(Instanzdaten instanz) {
		// Null is ignored, and adding an instance that is already present has no effect.
		if (instanz == null) {
			return;
		}

		if (this.instanzdaten.contains(instanz)) {
			return;
		}

		if (!this.instanzdaten.add(instanz)) {
			return;
		}

	}

	/**
	 * @return Returns all instanzen of the JustizNachricht.
	 */
	public Collection<Instanzdaten> getInstanzdaten() {
		// Returns the live set, not a copy; changes made by the caller affect this message.
		return this.instanzdaten;
	}

	/**
	 * Adds a new document to the message
	 * 
	 * @param justizDokument
	 *          document to add
	 */
	public void addDokument(JustizDokument justizDokument) {
		if (justizDokument == null) {
			return;
		}

		if (this.dokuments.contains(justizDokument)) {
			return;
		}

		if (!this.dokuments.add(justizDokument)) {
			return;
		}
	}

	/**
	 * @return Returns all documents of the JustizNachricht.
	 */
	public Collection<JustizDokument> getDokuments() {
		return this.dokuments;
	}

	/**
	 * @return the absender
	 */
	public String getAbsender() {
		// Getters of this class return "" instead of null for unset strings.
		return (this.absender == null) ? "" : this.absender;
	}

	/**
	 * @return name of the absender
	 */
	public String getAbsenderName() {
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
	 * @return the empfaenger
	 */
	public String getEmpfaenger() {
		return (this.empfaenger == null) ? "" : this.empfaenger;
	}

	/**
	 * @return name of the empfaenger
	 */
	public String getEmpfaengerName() {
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
	 * @return the aktenzeichenAbsender
	 */
	public String getAktenzeichenAbsender() {
		return (this.aktenzeichenAbsender == null) ? "" : this.aktenzeichenAbsender;
	}

	/**
	 * @param aktenzeichenAbsender
	 *          the aktenzeichenAbsender to set
	 */
	public void setAktenzeichenAbsender(String aktenzeichenAbsender) {
		// The ID and Aktenzeichen setters store "" for null, while setAbsender and setEmpfaenger
		// keep null.
		this.aktenzeichenAbsender = (aktenzeichenAbsender == null) ? "" : aktenzeichenAbsender;
	}

	/**
	 * @return the aktenzeichenEmpfaenger
	 */
	public String getAktenzeichenEmpfaenger() {
		return (this.aktenzeichenEmpfaenger == null) ? "" : this.aktenzeichenEmpfaenger;
	}

	/**
	 * @param aktenzeichenEmpfaenger
	 *          the aktenzeichenEmpfaenger to set
	 */
	public void setAktenzeichenEmpfaenger(String aktenzeichenEmpfaenger) {
		this.aktenzeichenEmpfaenger = (aktenzeichenEmpfaenger == null) ? "" : aktenzeichenEmpfaenger;
	}

	/**
	 * @return the eigeneNachrichtenID
	 */
	public String getEigeneNachrichtenID() {
		return (this.eigeneNachrichtenID == null) ? "" : this.eigeneNachrichtenID;
	}

	/**
	 * @param eigeneNachrichtenID
	 *          the eigeneNachrichtenID to set
	 */
	public void setEigeneNachrichtenID(String eigeneNachrichtenID) {
		this.eigeneNachrichtenID = (eigeneNachrichtenID == null) ? "" : eigeneNachrichtenID;
	}

	/**
	 * @return the fremdeNachrichtenID
	 */
	public String getFremdeNachrichtenID() {
		return (this.fremdeNachrichtenID == null) ? "" : this.fremdeNachrichtenID;
	}

	/**
	 * @param fremdeNachrichtenID
	 *          the fremdeNachrichtenID to set
	 */
	public void setFremdeNachrichtenID(String fremdeNachrichtenID) {
		this.fremdeNachrichtenID = (fremdeNachrichtenID == null) ? "" : fremdeNachrichtenID;
	}

	/**
	 * @return the erstellungszeitpunkt
	 */
	public Date getErstellungszeitpunkt() {
		// When unset, every call returns the current time, so two calls can differ; otherwise it
		// returns a copy of the stored date.
		return (this.erstellungszeitpunkt == null) ? new Date() : new Date(this.erstellungszeitpunkt.getTime());
	}

	/**
	 * @param erstellungszeitpunkt
	 *          the erstellungszeitpunkt to set
	 */
	public void setErstellungszeitpunkt(Date erstellungszeitpunkt) {
		this.erstellungszeitpunkt = (erstellungszeitpunkt == null) ? null : new Date(erstellungszeitpunkt.getTime());
	}

	/**
	 * @return the sachgebiet
	 */
	public String getSachgebiet() {
		// The first element of a HashSet is not defined, so with several Instanzdaten the one used
		// here is arbitrary.
		if (this.instanzdaten.isEmpty()) {
			return "k.A.";
		}

		return this.instanzdaten.iterator().next().getSachgebiet().getSchluessel();
	}

	/**
	 * @return the instanzbehoerde
	 */
	public String getInstanzbehoerde() {
		if (this.instanzdaten.isEmpty()) {
			return "k.A.";
		}

		return this.instanzdaten.iterator().next().getInstanzbehoerde();
	}

	/**
	 * @return the nachricht0005005
	 */
	public NachrichtGdsUebermittlungSchriftgutobjekte0005005 getNachricht0005005() {
		return this.nachricht0005005;
	}

	/**
	 * @param nachricht0005005
	 *          the nachricht0005005 to set
	 */
	public void setNachricht0005005(NachrichtGdsUebermittlungSchriftgutobjekte0005005 nachricht0005005) {
		this.nachricht0005005 = nachricht0005005;
	}

	/**
	 * @return the nachricht2200007
	 */
	public NachrichtEebZuruecklaufend2200007 getNachricht2200007() {
		return this.nachricht2200007;
	}

	/**
	 * @param nachricht2200007
	 *          the nachricht2200007 to set
	 */
	public void setNachricht2200007(NachrichtEebZuruecklaufend2200007 nachricht2200007) {
		this.nachricht2200007 = nachricht2200007;
	}

	/**
	 * @return {@code true} if the message can be responded with
	 *         {@link Empfangsbekenntnis}
	 */
	public boolean isRuecksendungEEBErforderlich() {
		if (this.nachricht0005005 == null) {
			return false;
		}
		// Only the documents of nachricht0005005 are checked, not the dokuments set of this
		// object. One document requiring an EEB is enough.
		for (TypeGDSDokument dokument : this.nachricht0005005.getDokument()) {
			if (dokument.isRuecksendungEEBErforderlich()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Create Empfangsbekenntnis
	 * 
	 * @return the Empfangsbekenntnis if available
	 */
	public Empfangsbekenntnis getEmpfangsbekenntnis() {
		if (this.nachricht2200007 == null) {
			return null;
		}

		// A Stoerungsmeldung makes this a failure notice. Fachdaten and, for failures, the
		// StoerungsID are assumed to be present.
		TypeEEBFachdatenZuruecklaufend.Stoerungsmeldung stoerungsmeldung = this.nachricht2200007.getFachdaten()
				.getStoerungsmeldung();
		if (stoerungsmeldung != null) {
			String code = stoerungsmeldung.getStoerungsID().getCode();
			String grund = stoerungsmeldung.getStoerungsgrund();
			return new Empfangsbekenntnis(this, StoerungsID.forID(code), grund);
		}

		// Without a Stoerungsmeldung, the message is read as a confirmation, which requires an
		// Empfangsbestaetigung to be present.
		GregorianCalendar gc = this.nachricht2200007.getFachdaten().getEmpfangsbestaetigung().toGregorianCalendar();

		// The new object copies IDs and Aktenzeichen from this message now; later changes here are
		// not reflected in it.
		return new Empfangsbekenntnis(this, gc.getTime());
	}

	public String getVerfahrensgegenstand() {
		return verfahrensgegenstand == null ? "" : verfahrensgegenstand;
	}

	public void setVerfahrensgegenstand(String verfahrensgegenstand) {
		this.verfahrensgegenstand = (verfahrensgegenstand == null) ? "" : verfahrensgegenstand;
	}

}
