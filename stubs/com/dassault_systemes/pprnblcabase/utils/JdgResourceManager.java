// Stand-in for the web server's resource manager: the texts of the resource files on the class path.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class JdgResourceManager {

	/**
	 * The text of sKey in the resource file sFile, or sDefault when the file has no such key.
	 */
	public static String getStringValue(CATSession session, String sFile, String sKey, String sDefault) {
		try {
			return ResourceBundle.getBundle(sFile).getString(sKey);
		} catch (MissingResourceException e) {
			return sDefault;
		}
	}
}
