package de.drariren.justiz.schema.model;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Courts of the code list GDS.Gerichte, read once from gerichte.properties (key=name).
 */
public final class GerichteCode {

	private static final GerichteCode INSTANCE = new GerichteCode();

	private final Properties gerichte = new Properties();

	private GerichteCode() {
		try (Reader reader = new InputStreamReader(GerichteCode.class.getResourceAsStream("gerichte.properties"),
				StandardCharsets.UTF_8)) {
			this.gerichte.load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * @return the one instance
	 */
	public static GerichteCode getInstance() {
		return INSTANCE;
	}

	/**
	 * @return {@code true} if the value is a court key
	 */
	public boolean isSchluessel(String schluessel) {
		return schluessel != null && this.gerichte.containsKey(schluessel);
	}

	/**
	 * @return name of the court, or null for no court key
	 */
	public static String getWert(String schluessel) {
		return INSTANCE.gerichte.getProperty(schluessel);
	}
}
