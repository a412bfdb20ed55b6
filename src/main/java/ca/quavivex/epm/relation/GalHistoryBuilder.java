/*
 * Appends one audit row per call to GAL_HISTORY, using the connection GalIORelCore opens, which
 * creates the tables the first time.
 */
package ca.quavivex.epm.relation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.UUID;

public class GalHistoryBuilder {

	/**
	 * Inserts one history row for the object; its id is sUUIDPrefix followed by a new unique id.
	 */
	public void logHistory(String sObjectID, String sUUIDPrefix, String sActivityID, String sProcessID, String sOperation, String sType, String sComment) throws Exception {
		// try-with-resources closes both the statement and the connection, even when the insert
		// fails.
		try (Connection connection = GalIORelCore.getConnection();
			PreparedStatement statement = connection.prepareStatement("INSERT INTO GAL_HISTORY (HISTORY_ID, OBJECT_ID, ACTIVITY_ID, PROCESS_ID, OPERATION, HISTORY_TYPE, COMMENT) VALUES (?, ?, ?, ?, ?, ?, ?)")) {
			// With the prefix "GAL-IO", the id is "GAL-IO" followed by a random UUID, so no two
			// calls produce the same key.
			statement.setString(1, sUUIDPrefix + UUID.randomUUID());
			statement.setString(2, sObjectID);
			statement.setString(3, sActivityID);
			statement.setString(4, sProcessID);
			statement.setString(5, sOperation);
			statement.setString(6, sType);
			statement.setString(7, sComment);
			statement.executeUpdate();
		}
	}
}
