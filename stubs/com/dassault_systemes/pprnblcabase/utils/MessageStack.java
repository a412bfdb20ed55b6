// Stand-in for the web server's message stack: keeps each message (level, key, text) on the session,
// under "messages", for the web server to show after the command.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;

import java.util.Vector;

public class MessageStack {

	public static void pushInfoMessage(String sFile, String sKey, CATSession session) {
		push("info", sFile, sKey, session);
	}

	public static void pushErrorMessage(String sFile, String sKey, CATSession session) {
		push("error", sFile, sKey, session);
	}

	private static void push(String sLevel, String sFile, String sKey, CATSession session) {
		Vector vMessages = (Vector) session.getProperty("messages");
		if (vMessages == null) {
			vMessages = new Vector();
			session.setProperty("messages", vMessages);
		}
		vMessages.add(new String[] {sLevel, sKey, JdgResourceManager.getStringValue(session, sFile, sKey, null)});
	}
}
