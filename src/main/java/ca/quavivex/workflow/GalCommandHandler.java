package ca.quavivex.workflow;

import com.ibm.workflow.api.ActivityInstancePackage.ExecutionState;
import com.ibm.workflow.api.ExecutionService;
import com.ibm.workflow.api.WorkItem;

public class GalCommandHandler {

	private static GalCommandHandler instance = new GalCommandHandler();

	public static GalCommandHandler getInstance() {
		return instance;
	}

	/**
	 * Cancels the checkout of the work item on the workflow server. Answers false, and changes
	 * nothing, when the work item is not checked out or sUserId is not its owner.
	 */
	public boolean cancelCheckoutWorkItem(String sWorkItemOid, String sUserId) throws Exception {
		ExecutionService executionservice = new ExecutionService();
		executionservice.refresh();
		WorkItem workitem = executionservice.persistentWorkItem(sWorkItemOid);
		if (workitem.state() != ExecutionState.CHECKED_OUT || !workitem.owner().equalsIgnoreCase(sUserId))
			return false;
		workitem.cancelCheckOut();
		return true;
	}
}
