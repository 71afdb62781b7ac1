package de.xjustiz;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema
 * (xjustiz_0005_nachrichten_2_1.xsd): the document transmission message 0005005.
 */
@XmlRootElement
public class NachrichtGdsUebermittlungSchriftgutobjekte0005005 {

	private Nachrichtenkopf nachrichtenkopf;

	private Grunddaten grunddaten;

	private List<TypeGDSDokument> dokument = new ArrayList<TypeGDSDokument>();

	public void setNachrichtenkopf(Nachrichtenkopf nachrichtenkopf) {
		this.nachrichtenkopf = nachrichtenkopf;
	}

	public void setGrunddaten(Grunddaten grunddaten) {
		this.grunddaten = grunddaten;
	}

	/**
	 * @return the live list of documents
	 */
	public List<TypeGDSDokument> getDokument() {
		return this.dokument;
	}

	/**
	 * Message header: sender and recipient as free text, file numbers, own message ID.
	 */
	public static class Nachrichtenkopf extends TypeNachrichtenkopf {
	}

	/**
	 * Basic data: the XJustiz version and the data of the proceedings.
	 */
	public static class Grunddaten {

		private String xjustizVersion;

		private Verfahrensdaten verfahrensdaten;

		public void setXjustizVersion(String xjustizVersion) {
			this.xjustizVersion = xjustizVersion;
		}

		public void setVerfahrensdaten(Verfahrensdaten verfahrensdaten) {
			this.verfahrensdaten = verfahrensdaten;
		}

		/**
		 * Data of the proceedings: one entry for each instance.
		 */
		public static class Verfahrensdaten {

			private List<InstanzdatenErweitert> instanzdatenErweitert = new ArrayList<InstanzdatenErweitert>();

			public List<InstanzdatenErweitert> getInstanzdatenErweitert() {
				return this.instanzdatenErweitert;
			}

			/**
			 * Data of one instance and the subjects of the proceedings.
			 */
			public static class InstanzdatenErweitert {

				private TypeGDSInstanzdatenJustiz instanzdaten;

				private List<VerfahrensgegenstandZeitraum> verfahrensgegenstandZeitraum = new ArrayList<VerfahrensgegenstandZeitraum>();

				public void setInstanzdaten(TypeGDSInstanzdatenJustiz instanzdaten) {
					this.instanzdaten = instanzdaten;
				}

				public List<VerfahrensgegenstandZeitraum> getVerfahrensgegenstandZeitraum() {
					return this.verfahrensgegenstandZeitraum;
				}

				/**
				 * A subject of the proceedings.
				 */
				public static class VerfahrensgegenstandZeitraum {

					private TypeGDSVerfahrensgegenstand verfahrensgegenstand;

					public void setVerfahrensgegenstand(TypeGDSVerfahrensgegenstand verfahrensgegenstand) {
						this.verfahrensgegenstand = verfahrensgegenstand;
					}
				}
			}
		}
	}
}
