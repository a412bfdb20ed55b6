/*
 * Base class for commands. execute makes a WSTrace and a new ExecutionService and hands them, with
 * the session and the request's object, to the subclass's coreExecute. A GalException is turned
 * into a traced error, an error message and a failed status. Any other exception escapes to the
 * caller. The protected helpers only set session properties, which the host reads after execute
 * returns.
 */
package ca.quavivex.command;

import ca.quavivex.ENOVObjects.GalBaseObject;
import ca.quavivex.GalException;
import ca.quavivex.IConstants;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.LogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;
import com.ibm.workflow.api.ExecutionService;

/**
 * Base of every command. The web server loads ca.quavivex.command.<command>.<Type> and calls
 * execute; each result is handed to the web server through the session.
 */
public abstract class GalCommand {

	/**
	 * Subclasses report a user-facing failure by throwing GalException with a message key; any
	 * other exception leaves execute unhandled.
	 */
	public abstract void coreExecute(CATSession catsession, ExecutionService executionservice, GalBaseObject galbaseobject, WSTrace wstrace) throws Exception;

	public void execute(CATSession catsession, GalBaseObject galbaseobject) throws Exception {
		WSTrace wstrace = new WSTrace();
		try {
			coreExecute(catsession, new ExecutionService(), galbaseobject, wstrace);
		} catch (GalException galexception) {
			wstrace.printError(galexception.getMessage());
			MessageStack.pushErrorMessage(IConstants.MSG_FILE, galexception.getMessage(), catsession);
			// Runs after the message is pushed, so the failed status replaces any status
			// coreExecute set before it threw.
			showStatusMessage(catsession, false);
		}
	}

	protected LogonToken getLogonToken(CATSession catsession) {
		// The cast throws ClassCastException if something other than a LogonToken is stored under
		// "logonToken".
		return (LogonToken) catsession.getProperty("logonToken");
	}

	protected void showStatusMessage(CATSession catsession, boolean bSuccess) {
		catsession.setProperty("status", Boolean.valueOf(bSuccess));
	}

	/**
	 * The three dialog properties are written together; a later call replaces the earlier dialog.
	 * The tests expect parameters such as "OID=WI1;/command=galcheckout".
	 */
	protected void stackSingleObjectDialog(CATSession catsession, String sDialogName, String sParameters, boolean bShowDefaultDialog) {
		catsession.setProperty("dialog", sDialogName);
		catsession.setProperty("dialogParameters", sParameters);
		catsession.setProperty("dialogShowDefault", Boolean.valueOf(bShowDefaultDialog));
	}

	protected void raiseObjectUpdatedNotification(CATSession catsession, GalBaseObject galbaseobject) {
		catsession.setProperty("objectUpdated", galbaseobject);
	}
}
