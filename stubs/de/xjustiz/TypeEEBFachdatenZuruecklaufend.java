package de.xjustiz;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema (xjustiz_2200_eeb_2_1.xsd): the
 * body of a returning receipt, a fault report or the confirmation date.
 */
public class TypeEEBFachdatenZuruecklaufend {

	private Stoerungsmeldung stoerungsmeldung;

	private XMLGregorianCalendar empfangsbestaetigung;

	public Stoerungsmeldung getStoerungsmeldung() {
		return this.stoerungsmeldung;
	}

	public void setStoerungsmeldung(Stoerungsmeldung stoerungsmeldung) {
		this.stoerungsmeldung = stoerungsmeldung;
	}

	public XMLGregorianCalendar getEmpfangsbestaetigung() {
		return this.empfangsbestaetigung;
	}

	public void setEmpfangsbestaetigung(XMLGregorianCalendar empfangsbestaetigung) {
		this.empfangsbestaetigung = empfangsbestaetigung;
	}

	/**
	 * Fault report: the fault code and the reason.
	 */
	public static class Stoerungsmeldung {

		private CodeEEBStoerungsID stoerungsID;

		private String stoerungsgrund;

		public CodeEEBStoerungsID getStoerungsID() {
			return this.stoerungsID;
		}

		public void setStoerungsID(CodeEEBStoerungsID stoerungsID) {
			this.stoerungsID = stoerungsID;
		}

		public String getStoerungsgrund() {
			return this.stoerungsgrund;
		}

		public void setStoerungsgrund(String stoerungsgrund) {
			this.stoerungsgrund = stoerungsgrund;
		}
	}
}
