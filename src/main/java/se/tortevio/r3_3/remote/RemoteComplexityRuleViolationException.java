package se.tortevio.r3_3.remote;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * Violation codes are not contiguous (1-5, 12, 13, 21, 22), so compare against the named
 * constants, never by range.
 */
public class RemoteComplexityRuleViolationException extends Exception {
	
    /// Too short passwords (less then specified characters
	public static final int PASSWORD_TOO_SHORT = 1;
	
	/// Not enough numeric characters
	public static final int TOO_FEW_DIGITS = 2;
	
	/// Not enough special characters
	public static final int TOO_FEW_SPECIAL_CHARS = 3;
	
	/// Password expired
	public static final int PASSWORD_EXPIRED = 4;
	
	/// Password already in history
	public static final int PASSWORD_IN_HISTORY = 5;
	
	/// User not in any group
	public static final int USER_NOT_IN_ANY_GROUP = 13;

	/// Password change attempt to early
	public static final int PWD_CHANGE_FREQ_VIOLATION = 21;

	/// Old and new password are the same
	public static final int PWD_SAME_VIOLATION = 22;
	
	/// The password is initialized and must be changed at next login
	public static final int CHANGE_PWD_AT_FIRST_LOGIN = 12;

    private static final long serialVersionUID = 1L;

	/**
	 * A list of the different violations that was discovered.
	 */
	private List<Integer> violations = null;
	
    /**Constructor with list of violations.
     * 
     * @param szErrorString
     */
    public RemoteComplexityRuleViolationException(String szErrorString, List<Integer> violations)
    {
        super(szErrorString);
        this.violations = violations;
        
        // A null list is replaced by an empty one, so getViolations never returns null.
        if (violations == null)
        	this.violations = new Vector<Integer>();
    }
    
    public List<Integer> getViolations() {
    	// Callers get a read-only view, but the constructor's list is not copied, so later changes
    	// by its owner still show here.
    	return Collections.unmodifiableList(violations);
    }
}
