// Stand-in for the web server's part: reads requests from standard input, one a line,
// "user webType command Type name=value ...", runs each command as the web server does and prints
// what the web server would show.
package com.dassault_systemes.enovwebsrvr;

import ca.quavivex.ENOVObjects.GalBaseObject;
import ca.quavivex.command.GalCommand;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.LogonToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

public class ExampleHost {

	public static void main(String[] args) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		for (String sLine; (sLine = reader.readLine()) != null;) {
			if (sLine.isBlank())
				continue;
			System.out.println("> " + sLine);
			try {
				System.out.print(show(run(sLine)));
			} catch (Exception e) {
				System.out.println("failed: " + e);
			}
		}
	}

	/**
	 * Makes the user's session and object, then loads and executes the command.
	 */
	public static CATSession run(String sRequest) throws Exception {
		String[] sWords = sRequest.trim().split("\\s+");
		CATSession session = new CATSession();
		session.setProperty("logonToken", new LogonToken(sWords[0]));
		session.setProperty("webType", sWords[1]);
		GalBaseObject object = new GalBaseObject();
		for (int i = 4; i < sWords.length; i++) {
			int iEquals = sWords[i].indexOf('=');
			object.setAttrString(sWords[i].substring(0, iEquals), sWords[i].substring(iEquals + 1));
		}
		String sClass = "ca.quavivex.command." + sWords[2] + "." + sWords[3];
		((GalCommand) Class.forName(sClass).getDeclaredConstructor().newInstance()).execute(session, object);
		return session;
	}

	public static String show(CATSession session) {
		StringBuilder sbShown = new StringBuilder();
		Vector vMessages = (Vector) session.getProperty("messages");
		for (int i = 0; vMessages != null && i < vMessages.size(); i++) {
			String[] sMessage = (String[]) vMessages.get(i);
			sbShown.append(sMessage[0] + " " + sMessage[1] + ": " + sMessage[2] + "\n");
		}
		Boolean bStatus = (Boolean) session.getProperty("status");
		sbShown.append("status: " + (bStatus == null ? "none" : bStatus.booleanValue() ? "success" : "failed") + "\n");
		if (session.getProperty("dialog") != null)
			sbShown.append("dialog: " + session.getProperty("dialog") + " " + session.getProperty("dialogParameters") + "\n");
		if (session.getProperty("objectUpdated") != null)
			sbShown.append("object updated\n");
		return sbShown.toString();
	}
}
