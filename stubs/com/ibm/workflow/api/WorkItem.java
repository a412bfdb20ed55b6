// Stand-in for the workflow server's work item; see ExecutionService.
package com.ibm.workflow.api;

import com.ibm.workflow.api.ActivityInstancePackage.ExecutionState;

public class WorkItem {

	private String[] sRecord;

	WorkItem(String[] sRecord) {
		this.sRecord = sRecord;
	}

	public String owner() {
		return sRecord[1];
	}

	public ExecutionState state() {
		return ExecutionState.valueOf(sRecord[2]);
	}

	public void cancelCheckOut() throws Exception {
		if (state() != ExecutionState.CHECKED_OUT)
			throw new Exception("The work item is not checked out");
		sRecord[2] = ExecutionState.READY.name();
	}
}
