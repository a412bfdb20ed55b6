package ca.quavivex.workflow;

import java.util.ResourceBundle;

public class GalObjectBuilder {

	/**
	 * The value of sKey in the resource file sFile.
	 */
	public static String getValue(String sFile, String sKey) {
		return ResourceBundle.getBundle(sFile).getString(sKey);
	}
}
