package de.xjustiz;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Stand-in for the header fields that the XJustiz 2.1.0 schema gives both messages: sender and
 * recipient as free text, file numbers, own message ID and creation time.
 */
@XmlTransient
public abstract class TypeNachrichtenkopf {

	private String absenderSonstige;

	private String empfaengerSonstige;

	private String aktenzeichenAbsender;

	private String aktenzeichenEmpfaenger;

	private String eigeneNachrichtenID;

	private XMLGregorianCalendar erstellungszeitpunkt;

	public void setAbsenderSonstige(String absenderSonstige) {
		this.absenderSonstige = absenderSonstige;
	}

	public void setEmpfaengerSonstige(String empfaengerSonstige) {
		this.empfaengerSonstige = empfaengerSonstige;
	}

	public void setAktenzeichenAbsender(String aktenzeichenAbsender) {
		this.aktenzeichenAbsender = aktenzeichenAbsender;
	}

	public void setAktenzeichenEmpfaenger(String aktenzeichenEmpfaenger) {
		this.aktenzeichenEmpfaenger = aktenzeichenEmpfaenger;
	}

	public void setEigeneNachrichtenID(String eigeneNachrichtenID) {
		this.eigeneNachrichtenID = eigeneNachrichtenID;
	}

	public void setErstellungszeitpunkt(XMLGregorianCalendar erstellungszeitpunkt) {
		this.erstellungszeitpunkt = erstellungszeitpunkt;
	}
}
