// Stand-in for the web server's data objects: read from a properties file, UUID=description, whose
// path is the system property stubs.dataObjects (default stubs/dataobjects.properties).
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;

import java.io.FileReader;
import java.io.Reader;
import java.util.Properties;

public class LCAJDialogUtils {

	/**
	 * The data object with this UUID, or null when there is none.
	 */
	public static Object getDataObject(CATSession session, String sUUID) throws Exception {
		Properties pObjects = new Properties();
		try (Reader reader = new FileReader(System.getProperty("stubs.dataObjects", "stubs/dataobjects.properties"))) {
			pObjects.load(reader);
		}
		return pObjects.getProperty(sUUID);
	}
}
