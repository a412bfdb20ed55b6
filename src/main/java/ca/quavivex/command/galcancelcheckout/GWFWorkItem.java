/*
 * Cancels the checkout of a work item. Only when the object's gwftype equals the TypeWorkitem
 * value from the workflow states bundle is GalCommandHandler asked to cancel for the logged-on
 * user. Activity notifications, process notifications, process activities and any other type push
 * an error and a failed status instead. On success it pushes an info message, shows a success
 * status and raises an object-updated notification.
 */
package ca.quavivex.command.galcancelcheckout;

import ca.quavivex.ENOVObjects.GalBaseObject;
import ca.quavivex.IConstants;
import ca.quavivex.command.GalCommand;
import ca.quavivex.workflow.GalCommandHandler;
import ca.quavivex.workflow.GalObjectBuilder;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;
import com.ibm.workflow.api.ExecutionService;

public class GWFWorkItem extends GalCommand 
{
    public void coreExecute(CATSession catsession, ExecutionService executionservice, GalBaseObject galbaseobject, WSTrace wstrace)throws Exception
    {
        wstrace.println("GWFWorkItem.cancelcheckout::execute");

 	String sWorkItemOid = galbaseobject.getAttrString("persistantOID");
 	String sProgName =  galbaseobject.getAttrString("implementation");
	wstrace.println("workitem OID is "+sWorkItemOid+" ** progname is "+sProgName);

	String sType = galbaseobject.getAttrString("gwftype");
	// This flag stays false on every branch except the work item branch, so the success block runs
	// only after the handler returns true.
	boolean cancelledOut = false;

	// Types are matched with case-sensitive equals against values looked up in the STATE_FILE
	// bundle on each call.
	if (sType.equals(GalObjectBuilder.getValue(IConstants.STATE_FILE,"TypeWorkitem")))
	{
		// If the handler returns false, the code shows no error or success message.
		cancelledOut = GalCommandHandler.getInstance().cancelCheckoutWorkItem(sWorkItemOid,getLogonToken(catsession).getUserId());
	}
	else
	if (sType.equals(GalObjectBuilder.getValue(IConstants.STATE_FILE,"ActivityNotification")))
	{
		wstrace.printError("Message :Cancelcheckout is not a valid command for Notifications");
		//Cannot cancel checkout for Activity Notification
		MessageStack.pushErrorMessage(IConstants.MSG_FILE,"Error.GWFWorkItem.Cancelcheckout.Notification",catsession);
		showStatusMessage(catsession,false);
	}
	else
	if( sType.equals(GalObjectBuilder.getValue(IConstants.STATE_FILE,"ProcessNotification"))) 
	{
		wstrace.printError("Message :Cancelcheckout is not a valid command for Notifications");
		//Cannot cancel checkout for Process Notification
		MessageStack.pushErrorMessage(IConstants.MSG_FILE,"Error.GWFWorkItem.Cancelcheckout.Notification",catsession);
		showStatusMessage(catsession,false);
	}
	else
	if( sType.equals(GalObjectBuilder.getValue(IConstants.STATE_FILE,"TypeProcess"))) 
	{
		wstrace.printError("Message :Cannot Cancelcheckout for an Process Activity");
		//Cannot cancel checkout for Process Activity
		MessageStack.pushErrorMessage(IConstants.MSG_FILE,"Error.GWFWorkItem.Cancelcheckout.ProcessActivity",catsession);
		showStatusMessage(catsession,false);
	}
	else 
	{	// implicitly an automatic activity
		// Any type that matched none of the looked-up values lands here and is reported as an
		// automatic activity.
		wstrace.printError("Message :Cannot Cancelcheckout for an Automatic Activity");
		// Cannot cancel checkout for Automatic Activity
		MessageStack.pushErrorMessage(IConstants.MSG_FILE,"Error.GWFWorkItem.Cancelcheckout.AutomaticActivity",catsession);
		showStatusMessage(catsession,false);
	}
	if (cancelledOut)
	{    	
	    	MessageStack.pushInfoMessage(IConstants.NOTIF_FILE,"Notification.galNotifMessages.WorkitemSuccCancelCheckedOut",catsession);
	    	showStatusMessage(catsession,true);
		wstrace.println("Workitem successfully cancelled checked out");
		// The update notification is raised only after the success status is shown.
		raiseObjectUpdatedNotification(catsession,galbaseobject);
	}

    }
}
