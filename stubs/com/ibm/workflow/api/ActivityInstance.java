// Stand-in for the workflow server's activity instance; see ExecutionService.
package com.ibm.workflow.api;

import com.ibm.workflow.api.ActivityInstancePackage.ExecutionState;

public class ActivityInstance {

	private String[] sRecord;

	ActivityInstance(String[] sRecord) {
		this.sRecord = sRecord;
	}

	public ExecutionState state() {
		return ExecutionState.valueOf(sRecord[2]);
	}
}
