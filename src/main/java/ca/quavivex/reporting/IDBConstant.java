package ca.quavivex.reporting;

/**
 * Settings, each a system property with a default.
 */
public interface IDBConstant {
	/** The folder holding the dialogs' .XMLDlg files, ending in a separator. */
	public static final String DLG_PATH = System.getProperty("gal.dlgPath", "dialogs/");
	/** The JDBC URL of the database holding IO links and history. */
	public static final String DB_URL = System.getProperty("gal.dbUrl", "jdbc:h2:./gal");
}
