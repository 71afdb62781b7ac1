package de.xjustiz;

/**
 * Stand-in for the class generated from the XJustiz 2.1.0 schema: a code of the list EEB.StoerungsID.
 */
public class CodeEEBStoerungsID extends Code {
}
