package de.xjustiz;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema: a code of the list GDS.Dateiformat.
 */
public class CodeGDSDateiformat extends Code {
}
