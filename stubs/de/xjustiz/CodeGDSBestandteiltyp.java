package de.xjustiz;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema: a code of the list GDS.Bestandteiltyp.
 */
public class CodeGDSBestandteiltyp extends Code {
}
