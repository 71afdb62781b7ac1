/*
 * Holds the returning receipt 2200007 for JAXB field binding; header and basic data have setters
 * only here, whereas xjc-generated classes give every property a getter.
 */
package de.xjustiz;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema (xjustiz_2200_eeb_2_1.xsd): the
 * returning receipt message 2200007.
 */
@XmlRootElement
public class NachrichtEebZuruecklaufend2200007 {

	private Nachrichtenkopf nachrichtenkopf;

	private Grunddaten grunddaten;

	private TypeEEBFachdatenZuruecklaufend fachdaten;

	public void setNachrichtenkopf(Nachrichtenkopf nachrichtenkopf) {
		this.nachrichtenkopf = nachrichtenkopf;
	}

	public void setGrunddaten(Grunddaten grunddaten) {
		this.grunddaten = grunddaten;
	}

	public TypeEEBFachdatenZuruecklaufend getFachdaten() {
		return this.fachdaten;
	}

	public void setFachdaten(TypeEEBFachdatenZuruecklaufend fachdaten) {
		this.fachdaten = fachdaten;
	}

	/**
	 * Message header: the common fields, the court codes and the foreign message ID.
	 */
	@XmlType(propOrder = { "absenderGericht", "absenderSonstige", "empfaengerGericht", "empfaengerSonstige",
			"aktenzeichenAbsender", "aktenzeichenEmpfaenger", "eigeneNachrichtenID", "fremdeNachrichtenID", "erstellungszeitpunkt" })
	public static class Nachrichtenkopf extends TypeNachrichtenkopf {

		private CodeGDSGerichte absenderGericht;

		private CodeGDSGerichte empfaengerGericht;

		private String fremdeNachrichtenID;

		public void setAbsenderGericht(CodeGDSGerichte absenderGericht) {
			this.absenderGericht = absenderGericht;
		}

		public void setEmpfaengerGericht(CodeGDSGerichte empfaengerGericht) {
			this.empfaengerGericht = empfaengerGericht;
		}

		public void setFremdeNachrichtenID(String fremdeNachrichtenID) {
			this.fremdeNachrichtenID = fremdeNachrichtenID;
		}
	}

	/**
	 * Basic data: the XJustiz version.
	 */
	public static class Grunddaten {

		private String xjustizVersion;

		public void setXjustizVersion(String xjustizVersion) {
			this.xjustizVersion = xjustizVersion;
		}
	}
}
