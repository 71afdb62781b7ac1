/*
 * Holds one transmitted document and its files for JAXB field binding; most fields have setters
 * only here, whereas xjc-generated classes give every property a getter.
 */
package de.xjustiz;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema: one transmitted document.
 */
public class TypeGDSDokument {

	private TypeGDSIdentifikation identifikation;

	private CodeGDSDokumenttyp dokumententyp;

	private String anzeigename;

	private boolean akteneinsicht;

	private List<Datei> datei = new ArrayList<Datei>();

	private boolean ruecksendungEEBErforderlich;

	public void setIdentifikation(TypeGDSIdentifikation identifikation) {
		this.identifikation = identifikation;
	}

	public void setDokumententyp(CodeGDSDokumenttyp dokumententyp) {
		this.dokumententyp = dokumententyp;
	}

	public void setAnzeigename(String anzeigename) {
		this.anzeigename = anzeigename;
	}

	public void setAkteneinsicht(boolean akteneinsicht) {
		this.akteneinsicht = akteneinsicht;
	}

	/**
	 * @return the live list of files
	 */
	public List<Datei> getDatei() {
		return this.datei;
	}

	public boolean isRuecksendungEEBErforderlich() {
		return this.ruecksendungEEBErforderlich;
	}

	public void setRuecksendungEEBErforderlich(boolean ruecksendungEEBErforderlich) {
		this.ruecksendungEEBErforderlich = ruecksendungEEBErforderlich;
	}

	/**
	 * A file of the document: name, format and part type.
	 */
	public static class Datei {

		private String dateiname;

		private CodeGDSDateiformat dateiformat;

		private CodeGDSBestandteiltyp bestandteil;

		public void setDateiname(String dateiname) {
			this.dateiname = dateiname;
		}

		public void setDateiformat(CodeGDSDateiformat dateiformat) {
			this.dateiformat = dateiformat;
		}

		public void setBestandteil(CodeGDSBestandteiltyp bestandteil) {
			this.bestandteil = bestandteil;
		}
	}
}
