/*
 * State count extended with link and unlink totals. It uses the three-count parent constructor, so
 * the unlinked count stays at -1 and getEslsUnlinked on this type throws.
 */
package se.tortevio.r3_3.remote.webwindow;

public class RemoteEslOperationCount extends RemoteEslStateCount {
	
	private static final long serialVersionUID = 1L;
	
	private int linkCount, unlinkCount;

	public RemoteEslOperationCount(int eslsOk, int eslsNotAnswered,
			int eslsLost, int linkCount, int unlinkCount) {
		super(eslsOk, eslsNotAnswered, eslsLost);
		this.linkCount = linkCount;
		this.unlinkCount = unlinkCount;
	}

	public int getLinkCount() {
		return linkCount;
	}

	public int getUnlinkCount() {
		return unlinkCount;
	}

	

}
