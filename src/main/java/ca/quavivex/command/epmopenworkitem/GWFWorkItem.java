/*
 * Opens a work item for its owner. The command reads the OID, implementation program and type from
 * the base object, refreshes the execution service and rejects any user who is not the owner. It
 * then stacks a dialog named after the program, passing the OID and a galcheckout command.
 */
package ca.quavivex.command.epmopenworkitem;

import ca.quavivex.ENOVObjects.GalBaseObject;
import ca.quavivex.GalException;
import ca.quavivex.GalWFUtil;
import ca.quavivex.IConstants;
import ca.quavivex.command.GalCommand;
import ca.quavivex.reporting.IDBConstant;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;
import com.ibm.workflow.api.ExecutionService;

public class GWFWorkItem extends GalCommand {

    public void coreExecute(CATSession catsession, ExecutionService executionservice, GalBaseObject galbaseobject, WSTrace wstrace)throws Exception {

				wstrace.println("GWFWorkItem.epmopenworkitem::execute");

				boolean bShowDefaultDialog = false;

				String sWorkItemOid = galbaseobject.getAttrString("persistantOID");
			 	String sProgName =  galbaseobject.getAttrString("implementation");
				wstrace.println("workitem OID is "+sWorkItemOid+" ** progname is "+sProgName);
				String sType = galbaseobject.getAttrString("gwftype");
				wstrace.println("workitem OID is "+sWorkItemOid+" ** type is "+sType);
				executionservice.refresh();

				// The owner comes from the persistent work item after the refresh, so it reflects
				// the current server state.
				String WIOwner = executionservice.persistentWorkItem(sWorkItemOid).owner();

                               // Owner and logged-on user ID are compared case-insensitively; a
                               // mismatch throws before any message or dialog is produced.
                               if (!WIOwner.equalsIgnoreCase(getLogonToken(catsession).getUserId()) )
			       {

					throw new GalException("Error.GWFWorkItem.OpenWorkitem.NotAuthorized");
                               }

			 	// replace the _ first
				String sDialogName = sProgName.toLowerCase();
				// For example, program "Order_Entry" gives dialog name "orderentry".
				sDialogName = GalWFUtil.replace(sDialogName,"_","");

				String dlgPath = IDBConstant.DLG_PATH;
				// The name is appended directly to DLG_PATH with the .XMLDlg extension.
				java.io.File dlgFile = new java.io.File(dlgPath+sDialogName+".XMLDlg");
    				System.err.println("workitem OID is "+sWorkItemOid+" ** progname is "+sDialogName+" ** type is "+sType + "XML Dlg :" + dlgPath+sDialogName+".XMLDlg");

				// no dialog for this program: fall back to the force-finish dialog
				if ( dlgFile == null || dlgFile.exists() == false) {
					// The existence check only changes the dialog name, so the OID and command
					// parameters stay the same.
					sDialogName = "forcefinish";
				}

				MessageStack.pushInfoMessage(IConstants.NOTIF_FILE,"Notification.galNotifMessages.WorkitemSuccOpened",catsession);
				showStatusMessage(catsession,true);

				// The parameter string is "OID=<oid>;/command=galcheckout", and the default dialog
				// is not shown.
				stackSingleObjectDialog(catsession,sDialogName,"OID="+sWorkItemOid+";/"+"command=galcheckout",bShowDefaultDialog);



    }

}
