/*
 * Runs lcaattach on IO object IO1 through ExampleHost. It checks the attach dialog's parameters,
 * four refusal cases, and the removal and logging of a link to an object that no longer exists.
 * The last test reads the database directly to confirm the GAL_IO_LINK and GAL_HISTORY rows.
 */
package ca.quavivex.command.lcaattach;

import static com.dassault_systemes.enovwebsrvr.ExampleHost.run;
import static com.dassault_systemes.enovwebsrvr.ExampleHost.show;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.quavivex.reporting.IDBConstant;

import com.dassault_systemes.catjsystem.CATSession;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class AttachPreReqIOTest {

	/**
	 * Uses sActivity for both activityUID and controllerUID, and P1 as the process, so only web
	 * type, gwftype, direction, activity and object vary between cases.
	 */
	static String request(String sWebType, String sType, String sInput, String sActivity, String sUUID) {
		return "alice " + sWebType + " lcaattach GWFPreReqIO ID=IO1 gwftype=" + sType + " isInput=" + sInput
			+ " activityUID=" + sActivity + " controllerUID=" + sActivity + " processUID=P1 objectUUID=" + sUUID;
	}

	static Set<String> dialogParameters(CATSession session) {
		assertEquals("galAttach", session.getProperty("dialog"));
		// Split on '/' into a set, so the parameters match regardless of the order in which the
		// command joins them.
		return Set.of(((String) session.getProperty("dialogParameters")).split("/"));
	}

	@Test
	void attachOpensDialogOnCheckedOutActivity() throws Exception {
		// From gwftype "ENOVIA/env1/PART" the expected parameters are adapter ENOVIA, env env1 and
		// atttype PART; isInput=false is expected to give inOut=OUT.
		CATSession session = run(request("GWFActivityInstance", "ENOVIA/env1/PART", "false", "A1", "UUID-NEW"));
		assertEquals(Set.of("OID=IO1", "type=GWFPreReqIO", "adapter=ENOVIA", "env=env1", "atttype=PART", "inOut=OUT"), dialogParameters(session));
		assertEquals(null, session.getProperty("messages"));
	}

	@Test
	void attachIsRefused() throws Exception {
		// The refusals expected are a lower-case process-instance web type, the %%CONTEXT type, an
		// object UUID already linked, and activity A2, which is not checked out.
		String[][] sCases = {
			{request("gwfprocessinstance", "ENOVIA/env1/PART", "true", "A1", "UUID-NEW"), "Error.GWFPreReqIO.AddRealObject.NotAllowed"},
			{request("GWFActivityInstance", "%%CONTEXT", "true", "A1", "UUID-NEW"), "Error.GWFPreReqIO.AddRealObject.InvalidType"},
			{request("GWFActivityInstance", "ENOVIA/env1/PART", "true", "A1", "UUID-PART-1"), "Error.GWFPreReqIO.AddRealObject.Exists"},
			{request("GWFActivityInstance", "ENOVIA/env1/PART", "true", "A2", "UUID-NEW"), "Error.GWFWorkItem.Removechildaction.NotCheckedOut"}};
		for (String[] sCase : sCases) {
			String sShown = show(run(sCase[0]));
			// Skips the six characters of "error ": for example "error Error.X: text" gives
			// "Error.X".
			assertEquals(sCase[1], sShown.substring(6, sShown.indexOf(':')), sShown);
			assertTrue(sShown.startsWith("error ") && sShown.endsWith("\nstatus: failed\n"), sShown);
		}
	}

	@Test
	void leftoverLinkIsRemovedAndLogged() throws Exception {
		// Opens the same database URL that GalIORelCore uses, so the test sees the command's rows.
		try (Connection connection = DriverManager.getConnection(IDBConstant.DB_URL)) {
			String sRequest = request("GWFActivityInstance", "ENOVIA/env1/PART", "true", "A1", "UUID-GONE");
			// Runs the request once before the insert; GalIORelCore creates the tables on the
			// first connection it opens.
			run(sRequest);
			// Values follow IO_ID, DIRECTION, ACTIVITY_UID, PROCESS_UID, OBJECT_UUID, the fields
			// removeIOObject matches on.
			connection.createStatement().execute("INSERT INTO GAL_IO_LINK VALUES ('IO1', 'IN', 'A1', 'P1', 'UUID-GONE')");
			CATSession session = run(sRequest);
			// After the leftover link is removed, the dialog is still expected to open, now with
			// inOut=IN.
			assertTrue(dialogParameters(session).contains("inOut=IN"));
			ResultSet links = connection.createStatement().executeQuery("SELECT COUNT(*) FROM GAL_IO_LINK WHERE OBJECT_UUID = 'UUID-GONE'");
			links.next();
			assertEquals(0, links.getInt(1));
			ResultSet history = connection.createStatement().executeQuery("SELECT HISTORY_ID, OBJECT_ID, OPERATION, HISTORY_TYPE, COMMENT FROM GAL_HISTORY");
			assertTrue(history.next());
			// The id is "GAL-IO" plus a random UUID, so only the prefix can be checked.
			assertTrue(history.getString(1).startsWith("GAL-IO"));
			assertEquals("IO1 lcadetachI Systemgenerated The link to an object that no longer exists was removed.",
				history.getString(2) + " " + history.getString(3) + " " + history.getString(4) + " " + history.getString(5));
			// Exactly one history row is expected: the first run, made before the link existed,
			// logged nothing.
			assertEquals(false, history.next());
		}
	}
}
