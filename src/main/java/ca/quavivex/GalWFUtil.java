package ca.quavivex;

import com.ibm.workflow.api.ExecutionService;

public class GalWFUtil {

	/**
	 * Replaces every occurrence of sFrom in s by sTo.
	 */
	public static String replace(String s, String sFrom, String sTo) {
		return s.replace(sFrom, sTo);
	}

	/**
	 * The workflow server's activity instance with this OID.
	 */
	public static Object getWorkflowObject(String sOid) throws Exception {
		ExecutionService executionservice = new ExecutionService();
		executionservice.refresh();
		return executionservice.persistentActivityInstance(sOid);
	}
}
