/*
 * Runs the library end to end. One JustizNachricht is the source of all three XML files, since
 * each Empfangsbekenntnis is built from it. It has court key S1101 as sender, carrier ID 70 as
 * recipient, and a PDF with its signature file. The confirmation file is then unmarshalled with
 * JAXB into the 2200007 type and attached to that same message, which derives the receipt printed
 * at the end.
 */
import de.drariren.justiz.schema.JustizXmlUtils;
import de.drariren.justiz.schema.impl.Empfangsbekenntnis;
import de.drariren.justiz.schema.impl.Instanzdaten;
import de.drariren.justiz.schema.impl.JustizDokument;
import de.drariren.justiz.schema.impl.JustizNachricht;
import de.drariren.justiz.schema.model.Sachgebiet;
import de.drariren.justiz.schema.model.StoerungsID;
import de.xjustiz.NachrichtEebZuruecklaufend2200007;

import java.io.File;
import java.util.Date;

import javax.xml.bind.JAXB;

/**
 * Example caller of the library: writes a transmission, an EEB confirmation and an EEB rejection
 * into the folder given on the command line, then reads the confirmation back.
 */
public class Beispiel {

	public static void main(String[] args) {
		// args[0] must name the output folder; started without arguments this line throws
		// ArrayIndexOutOfBoundsException.
		File folder = new File(args[0]);
		// Creates the folder and missing parents first, because the store methods return false
		// when the target folder does not exist, as the tests check.
		folder.mkdirs();

		JustizNachricht nachricht = new JustizNachricht();
		nachricht.setAbsender("S1101");
		nachricht.setEmpfaenger("70");
		nachricht.setAktenzeichenAbsender("S 12 R 345/26");
		nachricht.setAktenzeichenEmpfaenger("70 150875 M 123");
		nachricht.setEigeneNachrichtenID("nachricht-1");
		nachricht.setFremdeNachrichtenID("nachricht-0");
		Instanzdaten instanzdaten = new Instanzdaten();
		instanzdaten.setSachgebiet(Sachgebiet.Rentenversicherung);
		instanzdaten.setInstanzbehoerde("S1101");
		nachricht.addInstanzdaten(instanzdaten);
		nachricht.setVerfahrensgegenstand("Rente wegen Erwerbsminderung");
		// The second argument is the display name; true marks that an EEB must be returned for
		// this document.
		nachricht.addDokument(new JustizDokument("klage.pdf", "Klageschrift", true));
		// The .p7s extension makes this file format p7s and part type signaturdatei; false means
		// it asks for no EEB.
		nachricht.addDokument(new JustizDokument("klage.pdf.p7s", false));

		// Kept in a variable because this same file is unmarshalled again below.
		File bestaetigung = new File(folder, "eeb_bestaetigung.xml");
		System.out.println("Nachricht 0005005: "
				+ JustizXmlUtils.storeJustizNachrichtInFile(nachricht, new File(folder, "nachricht_0005005.xml")));
		System.out.println("EEB-Bestaetigung: "
				+ JustizXmlUtils.storeConfirmationInFile(new Empfangsbekenntnis(nachricht, new Date()), bestaetigung));
		System.out.println("EEB-Ablehnung: " + JustizXmlUtils.storeRejectionInFile(
				new Empfangsbekenntnis(nachricht, StoerungsID.InhaltUnklarOderUnvollstaendig, "Anlage fehlt\nbitte erneut senden"),
				new File(folder, "eeb_ablehnung.xml")));

		// Until this call getEmpfangsbekenntnis gives null; the receipt is then read from this
		// confirmation, so the rejection file plays no part.
		nachricht.setNachricht2200007(JAXB.unmarshal(bestaetigung, NachrichtEebZuruecklaufend2200007.class));
		Empfangsbekenntnis eeb = nachricht.getEmpfangsbekenntnis();
		System.out.println("Empfang bestaetigt am " + eeb.getEmpfangsbestaetigung() + " von " + eeb.getAbsenderName()
				+ " an " + eeb.getEmpfaengerName());
	}
}
