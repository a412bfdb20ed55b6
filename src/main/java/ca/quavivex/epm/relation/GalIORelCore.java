package ca.quavivex.epm.relation;

import ca.quavivex.reporting.IDBConstant;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

public class GalIORelCore {

	private static GalIORelCore instance = new GalIORelCore();

	public static GalIORelCore getInstance() {
		return instance;
	}

	private static boolean bSchemaCreated = false;

	/**
	 * Opens the database; the first time, creates its tables when they are missing.
	 */
	static synchronized Connection getConnection() throws Exception {
		Connection connection = DriverManager.getConnection(IDBConstant.DB_URL);
		if (!bSchemaCreated) {
			try (Statement statement = connection.createStatement()) {
				statement.execute("RUNSCRIPT FROM 'classpath:/GalSchema.sql'");
			}
			bSchemaCreated = true;
		}
		return connection;
	}

	/**
	 * Deletes the link of the IO object to the attached object; true when a link was removed.
	 */
	public boolean removeIOObject(String sIOID, String sDirection, String sActivityUID, String sProcessUID, String sObjectUUID) throws Exception {
		try (Connection connection = getConnection();
			PreparedStatement statement = connection.prepareStatement("DELETE FROM GAL_IO_LINK WHERE IO_ID = ? AND DIRECTION = ? AND ACTIVITY_UID = ? AND PROCESS_UID = ? AND OBJECT_UUID = ?")) {
			statement.setString(1, sIOID);
			statement.setString(2, sDirection);
			statement.setString(3, sActivityUID);
			statement.setString(4, sProcessUID);
			statement.setString(5, sObjectUUID);
			return statement.executeUpdate() > 0;
		}
	}
}
