// Stand-in for the workflow server's execution service. Every service sees the same work items and
// activity instances, read once from a properties file, OID=kind owner state, whose path is the
// system property stubs.workflow (default stubs/workflow.properties), and changed in memory.
package com.ibm.workflow.api;

import java.io.FileReader;
import java.io.Reader;
import java.util.Hashtable;
import java.util.Properties;

public class ExecutionService {

	private static Hashtable hRecords;

	/**
	 * Reads the workflow server's objects, the first time that any service asks.
	 */
	public void refresh() throws Exception {
		synchronized (ExecutionService.class) {
			if (hRecords != null)
				return;
			Properties pObjects = new Properties();
			try (Reader reader = new FileReader(System.getProperty("stubs.workflow", "stubs/workflow.properties"))) {
				pObjects.load(reader);
			}
			hRecords = new Hashtable();
			for (String sOid : pObjects.stringPropertyNames())
				hRecords.put(sOid, pObjects.getProperty(sOid).trim().split("\\s+"));
		}
	}

	public WorkItem persistentWorkItem(String sOid) throws Exception {
		return new WorkItem(find(sOid, "WorkItem"));
	}

	public ActivityInstance persistentActivityInstance(String sOid) throws Exception {
		return new ActivityInstance(find(sOid, "ActivityInstance"));
	}

	/**
	 * The record kind, owner, state of the object with this OID and kind.
	 */
	private String[] find(String sOid, String sKind) throws Exception {
		refresh();
		String[] sRecord = (String[]) hRecords.get(sOid);
		if (sRecord == null || !sRecord[0].equals(sKind))
			throw new Exception("No " + sKind + " with OID " + sOid);
		return sRecord;
	}
}
