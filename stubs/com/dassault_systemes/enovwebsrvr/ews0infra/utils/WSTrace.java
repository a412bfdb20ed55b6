// Stand-in for the web server's trace: writes to standard error.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTrace {

	public void println(String sText) {
		System.err.println("trace: " + sText);
	}

	public void printError(String sText) {
		System.err.println("trace error: " + sText);
	}
}
