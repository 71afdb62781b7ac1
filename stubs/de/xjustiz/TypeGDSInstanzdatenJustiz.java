package de.xjustiz;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema: the data of one instance of the
 * proceedings.
 */
public class TypeGDSInstanzdatenJustiz {

	private String instanznummer;

	private CodeGDSSachgebiet sachgebiet;

	private TypeGDSBehoerdeJustiz instanzbehoerde;

	private String aktenzeichen;

	public void setInstanznummer(String instanznummer) {
		this.instanznummer = instanznummer;
	}

	public void setSachgebiet(CodeGDSSachgebiet sachgebiet) {
		this.sachgebiet = sachgebiet;
	}

	public void setInstanzbehoerde(TypeGDSBehoerdeJustiz instanzbehoerde) {
		this.instanzbehoerde = instanzbehoerde;
	}

	public void setAktenzeichen(String aktenzeichen) {
		this.aktenzeichen = aktenzeichen;
	}
}
