/*
 * Runs galcancelcheckout through ExampleHost. It checks a successful cancel, a repeat of it, a
 * refusal for a non-owner, and errors for the other gwftype values. Runs share the in-memory work
 * item records, so one run's state change is seen by the next.
 */
package ca.quavivex.command.galcancelcheckout;

import static com.dassault_systemes.enovwebsrvr.ExampleHost.run;
import static com.dassault_systemes.enovwebsrvr.ExampleHost.show;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.workflow.api.ActivityInstancePackage.ExecutionState;
import com.ibm.workflow.api.ExecutionService;

import org.junit.jupiter.api.Test;

class CancelCheckoutTest {

	/**
	 * Builds a request where gwftype comes last and the implementation is always Check_Part.
	 */
	static String request(String sUser, String sOid, String sType) {
		return sUser + " GWFWorkList galcancelcheckout GWFWorkItem persistantOID=" + sOid + " implementation=Check_Part gwftype=" + sType;
	}

	@Test
	void ownerCancelsCheckoutOnce() throws Exception {
		// A successful cancel is expected to give an info message, success status and an
		// object-updated notification.
		assertEquals("info Notification.galNotifMessages.WorkitemSuccCancelCheckedOut: The checkout of the work item is cancelled.\n"
			+ "status: success\nobject updated\n", show(run(request("alice", "WI2", "WorkItem"))));
		// The same request again is expected to show no message and no status, because WI2 is no
		// longer checked out after the first run.
		assertEquals("status: none\n", show(run(request("alice", "WI2", "WorkItem"))));
	}

	@Test
	void otherUserChangesNothing() throws Exception {
		assertEquals("status: none\n", show(run(request("bob", "WI1", "WorkItem"))));
		// Reads WI1's state from the shared records to prove the refused request changed nothing.
		assertEquals(ExecutionState.CHECKED_OUT, new ExecutionService().persistentWorkItem("WI1").state());
	}

	@Test
	void otherTypesAreRefused() throws Exception {
		// Each pair holds a gwftype and the expected error key suffix; both notification types map
		// to the same key.
		String[][] sCases = {{"ActivityNotification", "Notification"}, {"ProcessNotification", "Notification"},
			{"ProcessActivity", "ProcessActivity"}, {"Automatic", "AutomaticActivity"}};
		for (String[] sCase : sCases) {
			String sShown = show(run(request("alice", "WI1", sCase[0])));
			// Compares the text before the first colon, such as "error
			// Error.GWFWorkItem.Cancelcheckout.Notification"; the third argument names the failing
			// case.
			assertEquals("error Error.GWFWorkItem.Cancelcheckout." + sCase[1], sShown.substring(0, sShown.indexOf(':')), sCase[0]);
			assertEquals(true, sShown.endsWith("\nstatus: failed\n"), sShown);
		}
	}
}
