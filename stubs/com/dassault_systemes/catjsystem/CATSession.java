// Stand-in for the web server's user session: properties by name.
package com.dassault_systemes.catjsystem;

import java.util.Hashtable;

public class CATSession {

	private Hashtable hProperties = new Hashtable();

	public Object getProperty(String sName) {
		return hProperties.get(sName);
	}

	public void setProperty(String sName, Object oValue) {
		hProperties.put(sName, oValue);
	}
}
