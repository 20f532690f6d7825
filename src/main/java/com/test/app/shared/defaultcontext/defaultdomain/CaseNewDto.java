package com.test.app.shared.defaultcontext.defaultdomain;

import java.sql.Timestamp;

/**
 * The submission period that CaseNewRule looks in: from submitionDate to submitionDate1.
 */
public class CaseNewDto {

	private Timestamp submitionDate;

	/**
	 * The period's end, also included.
	 */
	private Timestamp submitionDate1;

	public Timestamp getSubmitionDate() {
		return submitionDate;
	}

	public Timestamp getSubmitionDate1() {
		return submitionDate1;
	}
}
