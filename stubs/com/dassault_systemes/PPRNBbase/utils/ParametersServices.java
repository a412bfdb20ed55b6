// Stand-in for the web server's parameter services.
package com.dassault_systemes.PPRNBbase.utils;

import java.util.Enumeration;
import java.util.Hashtable;

public class ParametersServices {

	/**
	 * The table's pairs as key, cEquals, value, joined by cSeparator.
	 */
	public static String convertToString(Hashtable hTable, char cSeparator, char cEquals) {
		StringBuilder sbText = new StringBuilder();
		for (Enumeration eKeys = hTable.keys(); eKeys.hasMoreElements();) {
			Object oKey = eKeys.nextElement();
			if (sbText.length() > 0)
				sbText.append(cSeparator);
			sbText.append(oKey).append(cEquals).append(hTable.get(oKey));
		}
		return sbText.toString();
	}
}
