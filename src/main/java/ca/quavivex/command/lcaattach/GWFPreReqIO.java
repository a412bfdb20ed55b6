package ca.quavivex.command.lcaattach;

import ca.quavivex.ENOVObjects.GalBaseObject;
import ca.quavivex.GalWFUtil;
import ca.quavivex.IConstants;
import ca.quavivex.command.GalCommand;
import ca.quavivex.epm.relation.GalHistoryBuilder;
import ca.quavivex.epm.relation.GalIORelCore;

import com.dassault_systemes.PPRNBbase.utils.ParametersServices;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.pprnblcabase.utils.JdgResourceManager;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;
import com.ibm.workflow.api.ActivityInstance;
import com.ibm.workflow.api.ActivityInstancePackage.ExecutionState;
import com.ibm.workflow.api.ExecutionService;

import java.util.Hashtable;

public class GWFPreReqIO extends GalCommand
{

	/**
	* Opens the attach dialog for a prerequisite IO object
	* of a checked out activity.
	*/

	public void coreExecute(CATSession session, ExecutionService executionservice, GalBaseObject baseObject, WSTrace wstrace) throws Exception {
    		
		wstrace.println("GWFPreReqIO::coreExecute (lcaattach)");

		String sName =  baseObject.getAttrString("ID");

		// Attaching is refused outright while the web type is a process instance, and the case of
		// the type name does not matter.
		String sSuperTypeName = (String)session.getProperty("webType");
		if (IConstants.GWFProcessInstance.equalsIgnoreCase(sSuperTypeName))
		{
                            /**
			    * Error  PreReqIO cannot be added
			    */
				MessageStack.pushErrorMessage(IConstants.MSG_FILE,"Error.GWFPreReqIO.AddRealObject.NotAllowed",session);
				showStatusMessage(session,false);
			return;

		}

		String sAttachType = baseObject.getAttrString("gwftype");
		// "%%CONTEXT" is not a real type, so it cannot be attached.
		if (sAttachType.equals("%%CONTEXT")) 
		{
			// Error while finding the attach type, cannot be context
			MessageStack.pushErrorMessage(IConstants.MSG_FILE,"Error.GWFPreReqIO.AddRealObject.InvalidType",session);
			showStatusMessage(session,false);
			return;
		}

               /** 
		* Check if the UID already exists
		*/
		boolean objectExists = false;
	
		String sUID = baseObject.getAttrString("objectUUID");	
		// A null or blank UID skips the existence check, and the attach proceeds.
		if (sUID != null && sUID.trim().length() > 0)
		{
			// If the UID still resolves to a data object, attaching is refused. If it does not,
			// the leftover IO link is removed first.
			if (LCAJDialogUtils.getDataObject(session,sUID) != null)
		   	{
                		objectExists = true;
		   	}
			else
			{
				// Perform the removeIOObject. 
				try {
					String sIODirection = "OUT";
			        String sOperation   = "lcadetachO";

			        // The direction also selects the history operation: lcadetachI for input and
			        // lcadetachO for output.
			        if ("true".equalsIgnoreCase(baseObject.getAttrString("isInput"))) {
			        	sIODirection = "IN";
			            sOperation   = "lcadetachI";
			        }
			
					String sActivityID  = baseObject.getAttrString("controllerUID");
					String sRootProcID  = baseObject.getAttrString("processUID");
			
					// History is logged only when the removal reports success.
					if (GalIORelCore.getInstance().removeIOObject(sName, sIODirection, sActivityID, sRootProcID, sUID))
			        {
			        	String comment = JdgResourceManager.getStringValue(session, IConstants.DESC_FILE, "12001", null);
			            new GalHistoryBuilder().logHistory(sName,IConstants.GAL_UUID_PREFIX_IO_OBJECT,null,null,sOperation,"Systemgenerated",comment);
			        }

				} catch (Exception exception) {
			    	// A failed removal is only traced, and the attach still goes ahead.
			    	wstrace.printError(exception.getMessage());
			    }
		   	}
		}
	
		if (objectExists)
	    {
                    /**
		    * Error  PreReqIO cannot be added
		    */
		    MessageStack.pushErrorMessage(IConstants.MSG_FILE,"Error.GWFPreReqIO.AddRealObject.Exists",session);
		    showStatusMessage(session,false);
	        return;
	    }
            ActivityInstance activity = (ActivityInstance) GalWFUtil.getWorkflowObject(baseObject.getAttrString("activityUID"));
		
			// New IO objects can be attached only to a checked-out activity.
			if ( activity.state() != ExecutionState.CHECKED_OUT)
			{
				MessageStack.pushErrorMessage(IConstants.MSG_FILE,"Error.GWFWorkItem.Removechildaction.NotCheckedOut",session);
				showStatusMessage(session,false);
				return;
			}

			String sIOType = "OUT";
				
			if ("true".equalsIgnoreCase(baseObject.getAttrString("isInput")))
			{
				sIOType = "IN";
		    }
					
			// attach type is either a plain type or adapter/environment/type
			String sAdapterType = "ENOVIA";
			String sEnvironment = "";
			String sAttachmentType = sAttachType;
			// For example, "A/B/C" gives adapter "A", environment "B" and type "C", and "A/C" gives
			// adapter "A", no environment and type "C". With no slash,
			// the adapter stays "ENOVIA", the environment is empty and the type is the whole
			// string.
			int firstIndex = sAttachmentType.indexOf('/');
			int secondIndex = 0;
			if (firstIndex > -1)
			{
				sAdapterType = sAttachmentType.substring(0, firstIndex);
				secondIndex = sAttachmentType.indexOf('/', firstIndex+1);
				if (secondIndex > 0)
					sEnvironment = sAttachmentType.substring(firstIndex+1, secondIndex);
				else
					secondIndex = firstIndex;
				sAttachmentType = sAttachmentType.substring(secondIndex+1);
			}

			Hashtable sHTable = new Hashtable();
			sHTable.put("OID",sName);
			// The object type is always GWFPreReqIO, whatever the attach type is.
			sHTable.put("type",IConstants.GWFPreReqIO);
			sHTable.put("adapter",sAdapterType);
			sHTable.put("env",sEnvironment);
			sHTable.put("atttype",sAttachmentType);
			sHTable.put("inOut",sIOType);
		   	String sMode = ParametersServices.convertToString(sHTable,'/','=');

			// create the search dialog and go
			stackSingleObjectDialog(session,"galAttach",sMode,false);	
		}
	}
