package com.test.app.shared.defaultcontext.defaultdomain;

import java.sql.Timestamp;

/**
 * How many cases are stored, and when the latest was submitted.
 */
public class CaseDto {

	private final long caseCount;

	/**
	 * Null when no case has a date. caseCount still counts undated cases.
	 */
	private final Timestamp lastSubmitionDate;

	public CaseDto(long caseCount, Timestamp lastSubmitionDate) {
		this.caseCount = caseCount;
		this.lastSubmitionDate = lastSubmitionDate;
	}

	public long getCaseCount() {
		return caseCount;
	}

	public Timestamp getLastSubmitionDate() {
		return lastSubmitionDate;
	}
}
