package ca.quavivex;

/**
 * An error of a command; its message is the key of the error's text in IConstants.MSG_FILE.
 */
public class GalException extends Exception {

	public GalException(String sKey) {
		super(sKey);
	}
}
