/*
 * Builds XJustiz messages as JAXB object trees from the program's domain objects and writes each
 * tree to a file as indented XML. Two methods fill a returning EEB message, one carrying a
 * Stoerungsmeldung and the other an Empfangsbestaetigung date, and the third fills a
 * Schriftgutobjekte transfer message with procedure data and one entry per document. Every method
 * sets the header (sender, recipient, file references, message IDs, creation time), then
 * Grunddaten with the XJustiz version, then the payload, and marshals last. The methods share only
 * the constant strings below; they return true on success and false after logging a JAXBException
 * or DatatypeConfigurationException, while any other exception propagates to the caller.
 */
package de.drariren.justiz.schema;

import de.drariren.justiz.schema.impl.Empfangsbekenntnis;
import de.drariren.justiz.schema.impl.JustizDokument;
import de.drariren.justiz.schema.impl.JustizNachricht;
import de.drariren.justiz.schema.model.GerichteCode;
import de.drariren.justiz.schema.model.StoerungsID;
import de.xjustiz.CodeEEBStoerungsID;
import de.xjustiz.CodeGDSBestandteiltyp;
import de.xjustiz.CodeGDSDateiformat;
import de.xjustiz.CodeGDSDokumenttyp;
import de.xjustiz.CodeGDSGerichte;
import de.xjustiz.CodeGDSSachgebiet;
import de.xjustiz.NachrichtEebZuruecklaufend2200007;
import de.xjustiz.NachrichtGdsUebermittlungSchriftgutobjekte0005005;
import de.xjustiz.TypeEEBFachdatenZuruecklaufend;
import de.xjustiz.TypeGDSBehoerdeJustiz;
import de.xjustiz.TypeGDSDokument;
import de.xjustiz.TypeGDSIdentifikation;
import de.xjustiz.TypeGDSInstanzdatenJustiz;
import de.xjustiz.TypeGDSVerfahrensgegenstand;

import java.io.File;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class JustizXmlUtils
{
  private static final Logger LOG = LogManager.getLogger(JustizXmlUtils.class);

  /**
   * List version written into code elements: the Stoerungs-ID, Dokumenttyp, Dateiformat and
   * Bestandteiltyp codes all carry 2.0.
   */
  private static final String CODE_LISTEN_VERSION_2_0 = "2.0";

  /**
   * List version used only in storeJustizNachrichtInFile, for the Sachgebiet and Instanzbehoerde
   * court codes.
   */
  private static final String CODE_LISTEN_VERSION_2_1 = "2.1";

  /**
   * Written into Grunddaten by all three methods.
   */
  private static final String XJUSTIZ_VERSION = "2.1.0";

  /**
   * Writes a returning EEB message whose Fachdaten hold a Stoerungsmeldung built from the
   * Empfangsbekenntnis's Stoerungs-ID and Stoerungsgrund. The header is filled exactly as in
   * storeConfirmationInFile.
   */
  public static boolean storeRejectionInFile(Empfangsbekenntnis empfangsbekenntnis, File file)
  {
    LOG.info("");
    try
    {
      NachrichtEebZuruecklaufend2200007 nachricht = new NachrichtEebZuruecklaufend2200007();
      NachrichtEebZuruecklaufend2200007.Nachrichtenkopf nachrichtenkopf = new NachrichtEebZuruecklaufend2200007.Nachrichtenkopf();

      String value = empfangsbekenntnis.getAbsender();
      // A value recognised as a court key goes into the coded AbsenderGericht element, anything
      // else into the free-text AbsenderSonstige, so only one of the two is set; the same choice
      // is made for the recipient below.
      if (GerichteCode.getInstance().isSchluessel(value))
      {
        CodeGDSGerichte gericht = new CodeGDSGerichte();
        gericht.setCode(value);
        nachrichtenkopf.setAbsenderGericht(gericht);
      }
      else
      {
        nachrichtenkopf.setAbsenderSonstige(value);
      }
      value = empfangsbekenntnis.getEmpfaenger();
      if (GerichteCode.getInstance().isSchluessel(value))
      {
        CodeGDSGerichte gericht = new CodeGDSGerichte();
        gericht.setCode(value);
        nachrichtenkopf.setEmpfaengerGericht(gericht);
      }
      else
      {
        nachrichtenkopf.setEmpfaengerSonstige(value);
      }
      nachrichtenkopf.setAktenzeichenAbsender(empfangsbekenntnis.getAktenzeichenAbsender());
      nachrichtenkopf.setAktenzeichenEmpfaenger(empfangsbekenntnis.getAktenzeichenEmpfaenger());
      // Both IDs are copied so the reply can be matched to the message it answers.
      nachrichtenkopf.setEigeneNachrichtenID(empfangsbekenntnis.getEigeneNachrichtenID());
      nachrichtenkopf.setFremdeNachrichtenID(empfangsbekenntnis.getFremdeNachrichtenID());

      // The creation time is the current instant in the JVM's default time zone, and the offset is
      // kept in the XML, unlike the Empfangsbestaetigung in storeConfirmationInFile.
      GregorianCalendar c = new GregorianCalendar();
      c.setTime(new Date());
      nachrichtenkopf.setErstellungszeitpunkt(DatatypeFactory.newInstance().newXMLGregorianCalendar(c));

      nachricht.setNachrichtenkopf(nachrichtenkopf);

      NachrichtEebZuruecklaufend2200007.Grunddaten grunddaten = new NachrichtEebZuruecklaufend2200007.Grunddaten();
      grunddaten.setXjustizVersion(XJUSTIZ_VERSION);
      nachricht.setGrunddaten(grunddaten);

      TypeEEBFachdatenZuruecklaufend fachdaten = new TypeEEBFachdatenZuruecklaufend();

      // The stored ID is mapped through StoerungsID, and the mapped Schluessel, not the raw value,
      // becomes the code with list version 2.0.
      StoerungsID id = StoerungsID.forID(empfangsbekenntnis.getStoerungsID());
      TypeEEBFachdatenZuruecklaufend.Stoerungsmeldung stoerungsmeldung = new TypeEEBFachdatenZuruecklaufend.Stoerungsmeldung();
      CodeEEBStoerungsID code = new CodeEEBStoerungsID();
      code.setListVersionID(CODE_LISTEN_VERSION_2_0);
      code.setCode(id.getSchluessel());
      stoerungsmeldung.setStoerungsID(code);
      stoerungsmeldung.setStoerungsgrund(empfangsbekenntnis.getStoerungsgrund());
      fachdaten.setStoerungsmeldung(stoerungsmeldung);

      nachricht.setFachdaten(fachdaten);

      // A new JAXBContext is built on every call; marshalling to the File writes the whole
      // document to that file.
      JAXBContext jaxbContext = JAXBContext.newInstance(NachrichtEebZuruecklaufend2200007.class);
      Marshaller m = jaxbContext.createMarshaller();
      m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
      // The value pairs the XJustiz namespace with the schema file name and appears as
      // xsi:schemaLocation on the root element.
      m.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, "http://www.xjustiz.de xjustiz_2200_eeb_2_1.xsd");
      m.marshal(nachricht, file);
      return true;
    }
    catch (DatatypeConfigurationException | JAXBException ex)
    {
      // The cause is only logged; callers learn of the failure through the false return value.
      LOG.error("", ex);
      return false;
    }
  }


  /**
   * Writes a returning EEB message that confirms receipt: the header and Grunddaten are built as
   * in storeRejectionInFile, and the Fachdaten carry only the Empfangsbestaetigung date instead of
   * a Stoerungsmeldung.
   */
  public static boolean storeConfirmationInFile(Empfangsbekenntnis empfangsbekenntnis, File file)
  {
    LOG.info("");
    try
    {
      NachrichtEebZuruecklaufend2200007 nachricht = new NachrichtEebZuruecklaufend2200007();
      NachrichtEebZuruecklaufend2200007.Nachrichtenkopf nachrichtenkopf = new NachrichtEebZuruecklaufend2200007.Nachrichtenkopf();

      String value = empfangsbekenntnis.getAbsender();
      if (GerichteCode.getInstance().isSchluessel(value))
      {
        CodeGDSGerichte gericht = new CodeGDSGerichte();
        gericht.setCode(value);
        nachrichtenkopf.setAbsenderGericht(gericht);
      }
      else
      {
        nachrichtenkopf.setAbsenderSonstige(value);
      }
      value = empfangsbekenntnis.getEmpfaenger();
      if (GerichteCode.getInstance().isSchluessel(value))
      {
        CodeGDSGerichte gericht = new CodeGDSGerichte();
        gericht.setCode(value);
        nachrichtenkopf.setEmpfaengerGericht(gericht);
      }
      else
      {
        nachrichtenkopf.setEmpfaengerSonstige(value);
      }
      nachrichtenkopf.setAktenzeichenAbsender(empfangsbekenntnis.getAktenzeichenAbsender());
      nachrichtenkopf.setAktenzeichenEmpfaenger(empfangsbekenntnis.getAktenzeichenEmpfaenger());
      nachrichtenkopf.setEigeneNachrichtenID(empfangsbekenntnis.getEigeneNachrichtenID());
      nachrichtenkopf.setFremdeNachrichtenID(empfangsbekenntnis.getFremdeNachrichtenID());

      GregorianCalendar c = new GregorianCalendar();
      c.setTime(new Date());
      nachrichtenkopf.setErstellungszeitpunkt(DatatypeFactory.newInstance().newXMLGregorianCalendar(c));

      nachricht.setNachrichtenkopf(nachrichtenkopf);

      NachrichtEebZuruecklaufend2200007.Grunddaten grunddaten = new NachrichtEebZuruecklaufend2200007.Grunddaten();
      grunddaten.setXjustizVersion(XJUSTIZ_VERSION);
      nachricht.setGrunddaten(grunddaten);

      TypeEEBFachdatenZuruecklaufend fachdaten = new TypeEEBFachdatenZuruecklaufend();

      GregorianCalendar bestaetigung = new GregorianCalendar();
      // getEmpfangsbestaetigung must not return null, since setTime would throw a
      // NullPointerException that this method does not catch.
      bestaetigung.setTime(empfangsbekenntnis.getEmpfangsbestaetigung());
      XMLGregorianCalendar xmlDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(bestaetigung);
      // Clearing the time zone drops the offset from the lexical form, so a value such as
      // 10:15:00+01:00 is written as 10:15:00 in local time.
      xmlDate.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
      fachdaten.setEmpfangsbestaetigung(xmlDate);

      nachricht.setFachdaten(fachdaten);

      JAXBContext jaxbContext = JAXBContext.newInstance(NachrichtEebZuruecklaufend2200007.class);
      Marshaller m = jaxbContext.createMarshaller();
      m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
      m.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, "http://www.xjustiz.de xjustiz_2200_eeb_2_1.xsd");
      m.marshal(nachricht, file);
      return true;
    }
    catch (DatatypeConfigurationException | JAXBException ex)
    {
      LOG.error("", ex);
      return false;
    }
  }

  /**
   * Writes a Schriftgutobjekte transfer message: sender and recipient always go into the free-text
   * Sonstige fields without a court-key check, and no FremdeNachrichtenID is set.
   */
  public static boolean storeJustizNachrichtInFile(JustizNachricht justizNachricht, File file)
  {
    LOG.info("");
    try
    {
      NachrichtGdsUebermittlungSchriftgutobjekte0005005 nachricht = new NachrichtGdsUebermittlungSchriftgutobjekte0005005();

      NachrichtGdsUebermittlungSchriftgutobjekte0005005.Nachrichtenkopf nachrichtenkopf = new NachrichtGdsUebermittlungSchriftgutobjekte0005005.Nachrichtenkopf();
      nachrichtenkopf.setAbsenderSonstige(justizNachricht.getAbsender());
      nachrichtenkopf.setEmpfaengerSonstige(justizNachricht.getEmpfaenger());
      nachrichtenkopf.setAktenzeichenAbsender(justizNachricht.getAktenzeichenAbsender());
      nachrichtenkopf.setAktenzeichenEmpfaenger(justizNachricht.getAktenzeichenEmpfaenger());
      nachrichtenkopf.setEigeneNachrichtenID(justizNachricht.getEigeneNachrichtenID());

      GregorianCalendar c = new GregorianCalendar();
      c.setTime(new Date());
      nachrichtenkopf.setErstellungszeitpunkt(DatatypeFactory.newInstance().newXMLGregorianCalendar(c));

      nachricht.setNachrichtenkopf(nachrichtenkopf);

      NachrichtGdsUebermittlungSchriftgutobjekte0005005.Grunddaten grunddaten = new NachrichtGdsUebermittlungSchriftgutobjekte0005005.Grunddaten();
      grunddaten.setXjustizVersion(XJUSTIZ_VERSION);

      // Builds a single Verfahrensdaten block holding one InstanzdatenErweitert with one
      // Verfahrensgegenstand taken from the message.
      NachrichtGdsUebermittlungSchriftgutobjekte0005005.Grunddaten.Verfahrensdaten verfahrensdaten = new NachrichtGdsUebermittlungSchriftgutobjekte0005005.Grunddaten.Verfahrensdaten();
      NachrichtGdsUebermittlungSchriftgutobjekte0005005.Grunddaten.Verfahrensdaten.InstanzdatenErweitert instanzdatenErweitert = new NachrichtGdsUebermittlungSchriftgutobjekte0005005.Grunddaten.Verfahrensdaten.InstanzdatenErweitert();
      TypeGDSInstanzdatenJustiz typeGDSInstanzdatenJustiz = new TypeGDSInstanzdatenJustiz();
      // The instance number is fixed at 1 whatever the input.
      typeGDSInstanzdatenJustiz.setInstanznummer("1");
      CodeGDSSachgebiet codeGDSSachgebiet = new CodeGDSSachgebiet();
      codeGDSSachgebiet.setListVersionID(CODE_LISTEN_VERSION_2_1);
      codeGDSSachgebiet.setCode(justizNachricht.getSachgebiet());
      typeGDSInstanzdatenJustiz.setSachgebiet(codeGDSSachgebiet);

      TypeGDSBehoerdeJustiz typeGDSBehoerdeJustiz = new TypeGDSBehoerdeJustiz();
      String value = justizNachricht.getInstanzbehoerde();
      // Only a recognised court key fills the Gericht element; for any other value the
      // Instanzbehoerde element is still attached but stays empty.
      if (GerichteCode.getInstance().isSchluessel(value))
      {
        CodeGDSGerichte codeGDSGerichte = new CodeGDSGerichte();
        codeGDSGerichte.setListVersionID(CODE_LISTEN_VERSION_2_1);
        codeGDSGerichte.setCode(justizNachricht.getInstanzbehoerde());
        typeGDSBehoerdeJustiz.setGericht(codeGDSGerichte);
      }
      typeGDSInstanzdatenJustiz.setInstanzbehoerde(typeGDSBehoerdeJustiz);
      // An empty string, unlike null, makes JAXB write an empty Aktenzeichen element instead of
      // leaving it out.
      typeGDSInstanzdatenJustiz.setAktenzeichen("");

      instanzdatenErweitert.setInstanzdaten(typeGDSInstanzdatenJustiz);
      NachrichtGdsUebermittlungSchriftgutobjekte0005005.Grunddaten.Verfahrensdaten.InstanzdatenErweitert.VerfahrensgegenstandZeitraum verfahrensgegenstandZeitraum = new NachrichtGdsUebermittlungSchriftgutobjekte0005005.Grunddaten.Verfahrensdaten.InstanzdatenErweitert.VerfahrensgegenstandZeitraum();
      TypeGDSVerfahrensgegenstand typeGDSVerfahrensgegenstand = new TypeGDSVerfahrensgegenstand();
      typeGDSVerfahrensgegenstand.setGegenstand(justizNachricht.getVerfahrensgegenstand());
      verfahrensgegenstandZeitraum.setVerfahrensgegenstand(typeGDSVerfahrensgegenstand);
      // The generated getters return the live lists, so adding to them is how repeated elements
      // are attached.
      instanzdatenErweitert.getVerfahrensgegenstandZeitraum().add(verfahrensgegenstandZeitraum);
      verfahrensdaten.getInstanzdatenErweitert().add(instanzdatenErweitert);
      grunddaten.setVerfahrensdaten(verfahrensdaten);

      nachricht.setGrunddaten(grunddaten);

      // Each JustizDokument becomes one Dokument element in iteration order with exactly one
      // Datei; an empty collection yields a message without Dokument elements.
      for (JustizDokument justizDokument : justizNachricht.getDokuments())
      {
        TypeGDSDokument typeGDSDokument = new TypeGDSDokument();
        TypeGDSIdentifikation typeGDSIdentifikation = new TypeGDSIdentifikation();
        typeGDSIdentifikation.setId(justizDokument.getDokumentUUID());
        typeGDSDokument.setIdentifikation(typeGDSIdentifikation);
        CodeGDSDokumenttyp codeGDSDokumenttyp = new CodeGDSDokumenttyp();
        codeGDSDokumenttyp.setListVersionID(CODE_LISTEN_VERSION_2_0);
        codeGDSDokumenttyp.setCode(justizDokument.getDokumenttyp());
        typeGDSDokument.setDokumententyp(codeGDSDokumenttyp);
        typeGDSDokument.setAnzeigename(justizDokument.getAnzeigeName());
        // Akteneinsicht is set to true for every document regardless of the input.
        typeGDSDokument.setAkteneinsicht(true);

        TypeGDSDokument.Datei datei = new TypeGDSDokument.Datei();
        datei.setDateiname(justizDokument.getFileName());
        CodeGDSDateiformat codeGDSDateiformat = new CodeGDSDateiformat();
        codeGDSDateiformat.setListVersionID(CODE_LISTEN_VERSION_2_0);
        codeGDSDateiformat.setCode(justizDokument.getDateiformat());
        datei.setDateiformat(codeGDSDateiformat);
        // The Bestandteiltyp code from the document marks the role of this file within the
        // Dokument.
        CodeGDSBestandteiltyp codeGDSBestandteiltyp = new CodeGDSBestandteiltyp();
        codeGDSBestandteiltyp.setListVersionID(CODE_LISTEN_VERSION_2_0);
        codeGDSBestandteiltyp.setCode(justizDokument.getBestandteiltyp());
        datei.setBestandteil(codeGDSBestandteiltyp);

        typeGDSDokument.getDatei().add(datei);
        // The flag is taken per document, so one message can mix documents that do and do not
        // require an EEB in return.
        typeGDSDokument.setRuecksendungEEBErforderlich(justizDokument.isRuecksendung_EEB_erforderlich());
        nachricht.getDokument().add(typeGDSDokument);
      }

      JAXBContext jaxbContext = JAXBContext.newInstance(NachrichtGdsUebermittlungSchriftgutobjekte0005005.class);
      Marshaller m = jaxbContext.createMarshaller();
      m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
      // Points at the 0005 message schema instead of the EEB schema used by the two methods above.
      m.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, "http://www.xjustiz.de xjustiz_0005_nachrichten_2_1.xsd");
      m.marshal(nachricht, file);
      return true;
    }
    catch (DatatypeConfigurationException | JAXBException ex)
    {
      // Failures from the datatype factory or the marshaller, including errors writing the file,
      // end here and yield false.
      LOG.error("", ex);
      return false;
    }
  }
}
