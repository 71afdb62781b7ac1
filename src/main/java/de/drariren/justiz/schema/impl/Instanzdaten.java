package de.drariren.justiz.schema.impl;

import de.drariren.justiz.schema.model.Sachgebiet;

/**
 * Getters never return null: missing strings read as "k.A." and a missing sachgebiet as
 * Sachgebiet.Unbekannt. Without equals/hashCode, sets compare instances by identity.
 */
public class Instanzdaten {

	private String instanznummer;

	private Sachgebiet sachgebiet;

	private String instanzbehoerde;

	/**
	 * @return the instanznummer
	 */
	public String getInstanznummer() {
		return (this.instanznummer == null) ? "k.A." : this.instanznummer;
	}

	/**
	 * @param instanznummer
	 *            the instanznummer to set
	 */
	public void setInstanznummer(String instanznummer) {
		this.instanznummer = instanznummer;
	}

	/**
	 * @return the sachgebiet
	 */
	public Sachgebiet getSachgebiet() {
		return (this.sachgebiet == null) ? Sachgebiet.Unbekannt : this.sachgebiet;
	}

	/**
	 * @param sachgebiet
	 *            the sachgebiet to set
	 */
	public void setSachgebiet(Sachgebiet sachgebiet) {
		this.sachgebiet = sachgebiet;
	}

	/**
	 * @return the instanzbehoerde
	 */
	public String getInstanzbehoerde() {
		return (this.instanzbehoerde == null) ? "k.A." : this.instanzbehoerde;
	}

	/**
	 * @param instanzbehoerde
	 *            the instanzbehoerde to set
	 */
	public void setInstanzbehoerde(String instanzbehoerde) {
		this.instanzbehoerde = instanzbehoerde;
	}

}
