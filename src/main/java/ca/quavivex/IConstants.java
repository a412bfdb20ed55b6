/*
 * Holds shared constants for the workflow commands: message category and subtype codes, message
 * IDs, names of the resource bundles that messages and type names are read from, object ID
 * prefixes and workflow object type names. Callers pair each bundle name with a key at the call
 * site, for example MSG_FILE with an error key or STATE_FILE with a type key.
 */
package ca.quavivex;

public interface IConstants {
	/**
	 * Interface fields are implicitly public, static and final, so this text is a constant like
	 * the others even without modifiers.
	 */
	final String NAVIGATION_ERROR_MESSAGE = "In certain circumstances the use of the back button can make it difficult for our system to understand what you are doing.  To avoid possible system errors please click on the link below to restart your navigation. You have not lost any data related to this transaction.";

	//CATEGORY OF MSGS
	public static final int SYSTEM_ERROR      = 1;
	/**
	 * Categories are numbered 1 to 4, starting with SYSTEM_ERROR just above, and each has a
	 * default subtype of 1 below.
	 */
	public static final int SQL_ERROR       = 2;
	public static final int SECURITY_ERROR    = 3;
	public static final int DATA_ENTRY_ERROR    = 4;

	//DEFAULT SUBCTAGORY
	public static final int SYSTEM_ERROR_SUBTYPE_DEFAULT   = 1;
	public static final int SQL_ERROR_SUBTYPE_DEFAULT       = 1;
	/**
	 * The only negative subtype, so it stays distinct from the SQL category's default subtype of
	 * 1.
	 */
	public static final int SQL_ERROR_SUBTYPE_DUP_VAL_ON_INDEX       = -1;
	public static final int SECURITY_ERROR_SUBTYPE_DEFAULT   = 1;
	public static final int DATA_ENTRY_ERROR_SUBTYPE_DEFAULT   = 1;

	// ERROR MESSAGE IDS TO BE STORED IN GALERRORMESSAGES  FOR SYSTEM ERRORS
	public static final String EXCEPTION  									= "E1000";
	/**
	 * System error IDs use the E1 prefix, reporting IDs use E2, and workflow create and check-in
	 * IDs use E3.
	 */
	public static final String SQL_EXCEPTION      							= "E1001";
	public static final String IO_EXCEPTION      							= "E1002";
	public static final String NAMING_EXCEPTION    							= "E1003";
	public static final String FILE_NOT_FOUND_EXCEPTION      				= "E1004";

	// REPORTING ERROR MESSAGE IDS TO BE STORED IN GALERRORMESSAGES
	public static final String REPORTING_EXCEPTION      					= "E2000";
	public static final String REPORTING_COMPUTE_EXCEPTION    				= "E2001";

	// MAKE WORKITEM ERROR MESSAGE IDS TO BE STORED IN GALERRORMESSAGES
	public static final String WORKFLOW_CREATE_EXCEPTION 				= "E3000";
	
	// CHECKIN WORKITEM ERROR MESSAGE IDS TO BE STORED IN GALERRORMESSAGES
	public static final String WORKFLOW_CHECKIN_EXCEPTION 				= "E3001";

	// FILE NAMES
	public static final String MSG_FILE       								= "GalErrorMessages";
	/**
	 * Bundle names: MSG_FILE is passed to MessageStack.pushErrorMessage, NOTIF_FILE to
	 * pushInfoMessage, and STATE_FILE to GalObjectBuilder.getValue to look up type values such as
	 * TypeWorkitem.
	 */
	public static final String NOTIF_FILE      								= "GalNotifMessages";
	public static final String STATE_FILE   								= "GalWorkflowStates";
	public static final String ACT_STATE_FILE       						= "GalActivityStatesNumber";
	public static final String PRC_STATE_FILE       						= "GalProcessStatesNumber";
	/**
	 * ID prefixes all begin with GAL-; most of the ones below add two letters for the object kind.
	 */
	public static final String GAL_UUID_PREFIX       						= "GAL-";
	public static final String GAL_UUID_PREFIX_USER_PROFILE 				= "GAL-UP->";
	public static final String GAL_UUID_PREFIX_USER_REPORT 				    = "GAL-SR";
	public static final String GAL_UUID_PREFIX_ACTIVITY_REPORT 				= "GAL-AR";
	public static final String GAL_UUID_PREFIX_PROCESS_REPORT 				= "GAL-PR";
	public static final String GAL_UUID_PREFIX_PROCESS_EVENT_REPORT 		= "GAL-PE";
	public static final String GAL_UUID_PREFIX_ACTIVITY_EVENT_REPORT 		= "GAL-AE";
	public static final String GAL_UUID_PREFIX_CHILD_ACTION 				= "GAL-CA";
	public static final String GAL_UUID_PREFIX_ACTIVITY_HISTORY 			= "GAL-AH";
	public static final String GAL_UUID_PREFIX_PROCESS_HISTORY 				= "GAL-PH";
	public static final String GAL_UUID_PREFIX_IO_OBJECT                   = "GAL-IO";
	public static final String ENOVIA       						= "ENOVIA_";

	// SYSTEM OBJECTS TYPES
	public static final String GWFTemplate                            = "GWFTemplate";
	/**
	 * Each type constant's value equals its own name; GWFProcessInstance is compared
	 * case-insensitively with the session's webType property.
	 */
	public static final String GWFProcessInstance 					 = "GWFProcessInstance";
	public static final String GWFWorkItem                             = "GWFWorkItem";
	public static final String GWFActivityInstance 					 = "GWFActivityInstance";
	public static final String GWFWorkList							 = "GWFWorkList";	
	public static final String GWFProcessReport					     = "GWFProcessReport";
	public static final String GWFProcessEventReport				 = "GWFProcessEventReport";
	public static final String GWFActivityEventReport				 = "GWFActivityEventReport";
	public static final String GWFActivityReport				     = "GWFActivityReport";
	public static final String GWFUserWorkLoad 						 = "GWFUserWorkLoad";
	public static final String EPMUserProfile 						 = "EPMUserProfile";
	public static final String GWFAttachment						 = "GWFAttachment";
	public static final String GWFChildAction						 = "GWFChildAction";
	public static final String GWFPreReqIO							 = "GWFPreReqIO";
	public static final String GWFProcessHistory					 = "GWFProcessHistory";
	public static final String GWFActivityHistory					 = "GWFActivityHistory";
	public static final String GWFNotAutorizeProcessInstance		 = "GWFNotAutorizeProcessInstance";

	/**
	 * History bundle names; DESC_FILE is read through JdgResourceManager.getStringValue to get
	 * history comment text.
	 */
	public static final String OP_FILE                               = "GalHistoryOperation";
	public static final String HTYPE_FILE                            = "GalHistoryType";
	public static final String DESC_FILE                             = "GalHistoryDesc";

	public static final String GWFPreReqIOTags						 = "GWFPreReqIOTags";
    /**
     * Exit conditions may use OR and AND, while NOT and IS are listed as unsupported boolean
     * operators.
     */
    public static final String exitConditionOperators[]              ={"OR","AND"};
    public static final String unsupportedBooleanOperators[]         ={"NOT","IS"};
		
}
