package ca.quavivex.ENOVObjects;

import java.util.Hashtable;

/**
 * The object a command acts on, with its attributes by name.
 */
public class GalBaseObject {

	private Hashtable hAttributes = new Hashtable();

	public void setAttrString(String sName, String sValue) {
		hAttributes.put(sName, sValue);
	}

	/**
	 * The attribute's value, or null when it has none.
	 */
	public String getAttrString(String sName) {
		return (String) hAttributes.get(sName);
	}
}
