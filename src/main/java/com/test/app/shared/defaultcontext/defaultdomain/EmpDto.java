package com.test.app.shared.defaultcontext.defaultdomain;

/**
 * How many departments and how many distinct users are stored.
 */
public class EmpDto {

	private final long deptCount;

	/**
	 * Distinct non-null userIds among role bridges, not the number of bridges.
	 */
	private final long userCount;

	public EmpDto(long deptCount, long userCount) {
		this.deptCount = deptCount;
		this.userCount = userCount;
	}

	public long getDeptCount() {
		return deptCount;
	}

	public long getUserCount() {
		return userCount;
	}
}
