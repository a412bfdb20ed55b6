// Stand-in for the web server's logon token of the user of a session.
package com.dassault_systemes.catjsystem;

public class LogonToken {

	private String sUserId;

	public LogonToken(String sUserId) {
		this.sUserId = sUserId;
	}

	public String getUserId() {
		return sUserId;
	}
}
