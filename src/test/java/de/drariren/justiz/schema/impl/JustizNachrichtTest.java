/*
 * Checks the display getters of JustizNachricht, JustizDokument and Empfangsbekenntnis without
 * writing files. It covers how sender and recipient keys resolve to names, what a document derives
 * from its file name, how the fault reason becomes HTML, and that null entries are dropped.
 */
package de.drariren.justiz.schema.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.drariren.justiz.schema.model.StoerungsID;

import java.util.Date;

import org.junit.jupiter.api.Test;

class JustizNachrichtTest {

	@Test
	void showsSenderAndRecipientByName() {
		JustizNachricht nachricht = new JustizNachricht();
		// An empty message must give empty names, not null.
		assertEquals("", nachricht.getAbsenderName());
		assertEquals("", nachricht.getEmpfaengerName());

		nachricht.setAbsender("S1101");
		nachricht.setEmpfaenger("70");
		// S1101 resolves through the court list, 70 through the carrier IDs; a receipt built from
		// the message must show the same names.
		assertEquals("Sozialgericht Berlin", nachricht.getAbsenderName());
		assertEquals("Deutsche Rentenversicherung Bund", nachricht.getEmpfaengerName());
		Empfangsbekenntnis eeb = new Empfangsbekenntnis(nachricht, new Date());
		assertEquals("Sozialgericht Berlin", eeb.getAbsenderName());
		assertEquals("Deutsche Rentenversicherung Bund", eeb.getEmpfaengerName());

		nachricht.setAbsender("70");
		nachricht.setEmpfaenger("S0001");
		// As sender, 70 is expected back unchanged; only the recipient is expected to be looked up
		// among the carriers.
		assertEquals("70", nachricht.getAbsenderName());
		assertEquals("Bundessozialgericht", nachricht.getEmpfaengerName());
		eeb = new Empfangsbekenntnis(nachricht, new Date());
		assertEquals("70", eeb.getAbsenderName());
		assertEquals("Bundessozialgericht", eeb.getEmpfaengerName());

		// Text that matches neither list is returned as it stands.
		nachricht.setEmpfaenger("Kanzlei Muster");
		assertEquals("Kanzlei Muster", nachricht.getEmpfaengerName());
		assertEquals("Kanzlei Muster", new Empfangsbekenntnis(nachricht, new Date()).getEmpfaengerName());
	}

	@Test
	void describesDocument() {
		// The extension is matched ignoring case, so akte.PDF gives pdf. Without a type the
		// document falls back to 999, Sonstige, and its date has no milliseconds or zone.
		JustizDokument pdf = new JustizDokument("akte.PDF", true);
		assertEquals("pdf", pdf.getDateiformat());
		assertEquals("original", pdf.getBestandteiltyp());
		assertEquals("999", pdf.getDokumenttyp());
		assertEquals("Sonstige", pdf.getDokumentTypWert());
		assertEquals("Ja", pdf.getEebErforderlichDe());
		assertEquals("true", pdf.getRuecksendung_EEB_erforderlich());
		assertTrue(pdf.getDokumentenDatum().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d"));

		// Only the last extension counts: akte.pdf.p7s gives p7s and part type signaturdatei.
		JustizDokument signatur = new JustizDokument("akte.pdf.p7s", false);
		assertEquals("p7s", signatur.getDateiformat());
		assertEquals("signaturdatei", signatur.getBestandteiltyp());
		assertEquals("Nein", signatur.getEebErforderlichDe());
		assertEquals("false", signatur.getRuecksendung_EEB_erforderlich());

		// A name without an extension gives sonstige, and the part type stays original.
		JustizDokument unbekannt = new JustizDokument("akte", false);
		assertEquals("sonstige", unbekannt.getDateiformat());
		assertEquals("original", unbekannt.getBestandteiltyp());
	}

	@Test
	void showsFaultReasonAsHtml() {
		Empfangsbekenntnis eeb = new Empfangsbekenntnis(new JustizNachricht(), StoerungsID.InhaltUnklarOderUnvollstaendig,
				"Anlage fehlt\nbitte erneut senden");
		assertEquals("Anlage fehlt<br/>bitte erneut senden", eeb.getStoerungsgrundAsHtml());
		// The characters <, >, & and " are escaped, while the inserted <br/> for the line break
		// stays unescaped.
		eeb.setStoerungsgrund("<b>Anlage</b> & \"Akte\"\nfehlt");
		assertEquals("&lt;b&gt;Anlage&lt;/b&gt; &amp; &quot;Akte&quot;<br/>fehlt", eeb.getStoerungsgrundAsHtml());
	}

	@Test
	void ignoresNullDocumentAndInstanzdaten() {
		JustizNachricht nachricht = new JustizNachricht();
		nachricht.addDokument(null);
		nachricht.addInstanzdaten(null);
		assertTrue(nachricht.getDokuments().isEmpty());
		assertTrue(nachricht.getInstanzdaten().isEmpty());
		// With no instance data the subject area reads k.A.
		assertEquals("k.A.", nachricht.getSachgebiet());
	}
}
