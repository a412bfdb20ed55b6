// Stand-in for the workflow server's execution states, those the commands use.
package com.ibm.workflow.api.ActivityInstancePackage;

public enum ExecutionState {
	READY, CHECKED_OUT
}
