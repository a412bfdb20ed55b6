/*
 * Runs the epmopenworkitem command on work item WI1 through ExampleHost and compares the shown
 * messages, status and dialog for the owner, for a program without a dialog file and for another
 * user.
 */
package ca.quavivex.command.epmopenworkitem;

import static com.dassault_systemes.enovwebsrvr.ExampleHost.run;
import static com.dassault_systemes.enovwebsrvr.ExampleHost.show;
import static org.junit.jupiter.api.Assertions.assertEquals;

import ca.quavivex.reporting.IDBConstant;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class OpenWorkItemTest {

	/**
	 * Begins with a space so the user name can be prefixed; the implementation value goes last so
	 * each test can append its own.
	 */
	static final String REQUEST = " GWFWorkList epmopenworkitem GWFWorkItem persistantOID=WI1 gwftype=WorkItem implementation=";

	@Test
	void ownerOpensWorkItemWithItsProgramsDialog() throws Exception {
		// Creates the dialog folder and checkpart.XMLDlg, so the Check_Part program has a dialog
		// file to find.
		Files.createDirectories(Path.of(IDBConstant.DLG_PATH));
		Files.writeString(Path.of(IDBConstant.DLG_PATH, "checkpart.XMLDlg"), "<dialog/>");
		assertEquals("info Notification.galNotifMessages.WorkitemSuccOpened: The work item is open.\nstatus: success\n"
			+ "dialog: checkpart OID=WI1;/command=galcheckout\n", show(run("ALICE" + REQUEST + "Check_Part")));
	}

	@Test
	void programWithoutDialogFallsBackToForceFinish() throws Exception {
		assertEquals("info Notification.galNotifMessages.WorkitemSuccOpened: The work item is open.\nstatus: success\n"
			+ "dialog: forcefinish OID=WI1;/command=galcheckout\n", show(run("alice" + REQUEST + "No_Such_Program")));
	}

	@Test
	void anyoneButTheOwnerIsRefused() throws Exception {
		// On refusal only the error message and a failed status are expected, with no dialog.
		assertEquals("error Error.GWFWorkItem.OpenWorkitem.NotAuthorized: Only the owner of the work item can open it.\nstatus: failed\n",
			show(run("bob" + REQUEST + "Check_Part")));
	}
}
