/*
 * Checks the XML that JustizXmlUtils writes for a transmission, a receipt confirmation and a
 * rejection. Each test writes into a temporary folder and searches the whitespace-stripped text
 * for exact runs of elements, so element order and list versions are part of every check. Two
 * tests go the other way: they unmarshal the written files with JAXB into the message types and
 * hand them to JustizNachricht to read back the receipt or the EEB flag. The last test requires
 * all three store methods to return false, not throw, when the target folder is missing.
 */
package de.drariren.justiz.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.drariren.justiz.schema.impl.Empfangsbekenntnis;
import de.drariren.justiz.schema.impl.Instanzdaten;
import de.drariren.justiz.schema.impl.JustizDokument;
import de.drariren.justiz.schema.impl.JustizNachricht;
import de.drariren.justiz.schema.model.Dokumenttyp;
import de.drariren.justiz.schema.model.Sachgebiet;
import de.drariren.justiz.schema.model.StoerungsID;
import de.xjustiz.NachrichtEebZuruecklaufend2200007;
import de.xjustiz.NachrichtGdsUebermittlungSchriftgutobjekte0005005;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.JAXB;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JustizXmlUtilsTest {

	/**
	 * JUnit injects a fresh temporary directory for each test method, so tests can reuse names
	 * such as n.xml or e.xml without seeing each other's files.
	 */
	@TempDir
	Path dir;

	/**
	 * Builds the message whose fixed values the assertions below expect in the XML; the varargs
	 * allow zero documents, as the receipt tests use.
	 */
	private static JustizNachricht nachricht(JustizDokument... dokumente) {
		JustizNachricht nachricht = new JustizNachricht();
		nachricht.setAbsender("S1101");
		nachricht.setEmpfaenger("70");
		nachricht.setAktenzeichenAbsender("S 1 R 2/26");
		nachricht.setAktenzeichenEmpfaenger("RV-9");
		nachricht.setEigeneNachrichtenID("id-eigen");
		nachricht.setFremdeNachrichtenID("id-fremd");
		Instanzdaten instanzdaten = new Instanzdaten();
		instanzdaten.setSachgebiet(Sachgebiet.Rentenversicherung);
		instanzdaten.setInstanzbehoerde("S1102");
		nachricht.addInstanzdaten(instanzdaten);
		nachricht.setVerfahrensgegenstand("Rente");
		for (JustizDokument dokument : dokumente) {
			nachricht.addDokument(dokument);
		}
		return nachricht;
	}

	/** The file's XML with the white space between tags taken out. */
	private String xml(String name) throws Exception {
		// Only white space between a closing > and the next < is removed, so pretty-printing does
		// not matter, while text such as "S 1 R 2/26" keeps its inner spaces.
		return Files.readString(this.dir.resolve(name)).replaceAll(">\\s+<", "><");
	}

	@Test
	void writesTransmission() throws Exception {
		// The four-argument constructor sets type Schriftsatz, which must appear below as code
		// 001.
		JustizDokument pdf = new JustizDokument("klage.pdf", "Klage", Dokumenttyp.Schriftsatz, true);
		assertTrue(JustizXmlUtils.storeJustizNachrichtInFile(nachricht(pdf, new JustizDokument("klage.p7s", false)),
				this.dir.resolve("n.xml").toFile()));
		String xml = xml("n.xml");
		// In the transmission both parties are written as free text, even S1101, which the receipt
		// tests expect as a court code.
		assertTrue(xml.contains("<absenderSonstige>S1101</absenderSonstige><empfaengerSonstige>70</empfaengerSonstige>"
				+ "<aktenzeichenAbsender>S 1 R 2/26</aktenzeichenAbsender><aktenzeichenEmpfaenger>RV-9</aktenzeichenEmpfaenger>"
				+ "<eigeneNachrichtenID>id-eigen</eigeneNachrichtenID>"), xml);
		// Subject area and authority court are written with list version 2.1, while document type,
		// format and part type below use 2.0.
		assertTrue(xml.contains("<sachgebiet listVersionID=\"2.1\"><code>R</code></sachgebiet><instanzbehoerde>"
				+ "<gericht listVersionID=\"2.1\"><code>S1102</code></gericht></instanzbehoerde>"), xml);
		assertTrue(xml.contains("<gegenstand>Rente</gegenstand>"), xml);
		// The expected id is taken from the document itself, because the test does not set it.
		assertTrue(xml.contains("<id>" + pdf.getDokumentUUID() + "</id></identifikation><dokumententyp listVersionID=\"2.0\">"
				+ "<code>001</code></dokumententyp><anzeigename>Klage</anzeigename><akteneinsicht>true</akteneinsicht>"
				+ "<datei><dateiname>klage.pdf</dateiname><dateiformat listVersionID=\"2.0\"><code>pdf</code></dateiformat>"
				+ "<bestandteil listVersionID=\"2.0\"><code>original</code></bestandteil></datei>"
				+ "<ruecksendungEEBErforderlich>true</ruecksendungEEBErforderlich>"), xml);
		// The second document, klage.p7s with false, must give format p7s, part signaturdatei and
		// no EEB.
		assertTrue(xml.contains("<code>p7s</code></dateiformat><bestandteil listVersionID=\"2.0\"><code>signaturdatei</code>"
				+ "</bestandteil></datei><ruecksendungEEBErforderlich>false</ruecksendungEEBErforderlich>"), xml);
	}

	@Test
	void instanzbehoerdeThatIsNoCourtKeyLeavesTheAuthorityEmpty() throws Exception {
		JustizNachricht nachricht = new JustizNachricht();
		// An Instanzdaten with nothing set: the expected result is subject area UN and an empty
		// authority element.
		nachricht.addInstanzdaten(new Instanzdaten());
		assertTrue(JustizXmlUtils.storeJustizNachrichtInFile(nachricht, this.dir.resolve("n.xml").toFile()));
		String xml = xml("n.xml");
		assertTrue(xml.contains("<code>UN</code></sachgebiet><instanzbehoerde/>"), xml);
		// No document was added, so no dokument element may be written.
		assertFalse(xml.contains("<dokument>"), xml);
	}

	@Test
	void writesConfirmation() throws Exception {
		// A fixed instant in milliseconds, so the expected text below is stable.
		Date datum = new Date(1700000000000L);
		assertTrue(JustizXmlUtils.storeConfirmationInFile(new Empfangsbekenntnis(nachricht(), datum),
				this.dir.resolve("e.xml").toFile()));
		String xml = xml("e.xml");
		// S1101 is a court key, so the receipt writes it as absenderGericht with a code; 70 is
		// not, so it stays empfaengerSonstige. The receipt header also carries
		// fremdeNachrichtenID.
		assertTrue(xml.contains("<absenderGericht><code>S1101</code></absenderGericht><empfaengerSonstige>70</empfaengerSonstige>"
				+ "<aktenzeichenAbsender>S 1 R 2/26</aktenzeichenAbsender><aktenzeichenEmpfaenger>RV-9</aktenzeichenEmpfaenger>"
				+ "<eigeneNachrichtenID>id-eigen</eigeneNachrichtenID><fremdeNachrichtenID>id-fremd</fremdeNachrichtenID>"), xml);
		// The expected timestamp has milliseconds and no zone offset; it is formatted here in the
		// default time zone, so the check holds on any machine.
		String lokal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(datum);
		assertTrue(xml.contains("<fachdaten><empfangsbestaetigung>" + lokal + "</empfangsbestaetigung></fachdaten>"), xml);
	}

	@Test
	void writesRejectionWithFreeTextSender() throws Exception {
		JustizNachricht nachricht = nachricht();
		// A sender that is not a court key must go to absenderSonstige, while the recipient S1101
		// becomes empfaengerGericht.
		nachricht.setAbsender("Kanzlei Muster");
		nachricht.setEmpfaenger("S1101");
		assertTrue(JustizXmlUtils.storeRejectionInFile(
				new Empfangsbekenntnis(nachricht, StoerungsID.InhaltUnklarOderUnvollstaendig, "Anlage fehlt"),
				this.dir.resolve("a.xml").toFile()));
		String xml = xml("a.xml");
		assertTrue(xml.contains("<absenderSonstige>Kanzlei Muster</absenderSonstige>"
				+ "<empfaengerGericht><code>S1101</code></empfaengerGericht>"), xml);
		assertTrue(xml.contains("<fachdaten><stoerungsmeldung><stoerungsID listVersionID=\"2.0\"><code>2</code></stoerungsID>"
				+ "<stoerungsgrund>Anlage fehlt</stoerungsgrund></stoerungsmeldung></fachdaten>"), xml);
	}

	@Test
	void readsReturnedEeb() {
		JustizNachricht nachricht = nachricht();
		// A message with no returned 2200007 attached has no receipt.
		assertNull(nachricht.getEmpfangsbekenntnis());

		// The 123 ms part checks that milliseconds survive writing and reading back.
		Date datum = new Date(1700000000123L);
		File bestaetigung = this.dir.resolve("e.xml").toFile();
		JustizXmlUtils.storeConfirmationInFile(new Empfangsbekenntnis(nachricht, datum), bestaetigung);
		nachricht.setNachricht2200007(JAXB.unmarshal(bestaetigung, NachrichtEebZuruecklaufend2200007.class));
		Empfangsbekenntnis eeb = nachricht.getEmpfangsbekenntnis();
		assertEquals(datum, eeb.getEmpfangsbestaetigung());
		// A confirmation carries no fault code.
		assertNull(eeb.getStoerungsID());

		File ablehnung = this.dir.resolve("a.xml").toFile();
		JustizXmlUtils.storeRejectionInFile(
				new Empfangsbekenntnis(nachricht, StoerungsID.ZertifikatspruefungFehlgeschlagen, "Zertifikat\nabgelaufen"),
				ablehnung);
		// Setting a second 2200007 message replaces the first, so the receipt is now read from the
		// rejection.
		nachricht.setNachricht2200007(JAXB.unmarshal(ablehnung, NachrichtEebZuruecklaufend2200007.class));
		eeb = nachricht.getEmpfangsbekenntnis();
		// The fault is returned as its key string, 3 for ZertifikatspruefungFehlgeschlagen, and
		// the line break in the reason survives the round trip.
		assertEquals("3", eeb.getStoerungsID());
		assertEquals("Zertifikat\nabgelaufen", eeb.getStoerungsgrund());
		assertNull(eeb.getEmpfangsbestaetigung());
	}

	@Test
	void tellsWhetherTransmissionAsksForEeb() {
		JustizNachricht empfangen = new JustizNachricht();
		// Without a 0005005 message attached the flag is false.
		assertFalse(empfangen.isRuecksendungEEBErforderlich());

		File mitEeb = this.dir.resolve("mit.xml").toFile();
		// Only the second of the two documents asks for an EEB, and the message must still report
		// true.
		JustizXmlUtils.storeJustizNachrichtInFile(
				nachricht(new JustizDokument("a.p7s", false), new JustizDokument("a.pdf", true)), mitEeb);
		empfangen.setNachricht0005005(JAXB.unmarshal(mitEeb, NachrichtGdsUebermittlungSchriftgutobjekte0005005.class));
		assertTrue(empfangen.isRuecksendungEEBErforderlich());

		File ohneEeb = this.dir.resolve("ohne.xml").toFile();
		JustizXmlUtils.storeJustizNachrichtInFile(nachricht(new JustizDokument("a.pdf", false)), ohneEeb);
		empfangen.setNachricht0005005(JAXB.unmarshal(ohneEeb, NachrichtGdsUebermittlungSchriftgutobjekte0005005.class));
		// The newly attached message replaces the earlier one; its single document asks for no
		// EEB.
		assertFalse(empfangen.isRuecksendungEEBErforderlich());
	}

	@Test
	void storeMethodsReturnFalseForAMissingFolder() {
		// The folder fehlt is never created, so every store call below must fail on this file.
		File datei = this.dir.resolve("fehlt/n.xml").toFile();
		JustizNachricht nachricht = nachricht(new JustizDokument("a.pdf", true));
		assertFalse(JustizXmlUtils.storeJustizNachrichtInFile(nachricht, datei));
		assertFalse(JustizXmlUtils.storeConfirmationInFile(new Empfangsbekenntnis(nachricht, new Date()), datei));
		assertFalse(JustizXmlUtils.storeRejectionInFile(
				new Empfangsbekenntnis(nachricht, StoerungsID.ZustellungsempfaengerNichtFeststellbar, "x"), datei));
	}
}
