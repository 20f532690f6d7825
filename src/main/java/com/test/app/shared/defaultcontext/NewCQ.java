/*
 * An immutable row of CaseNewRule's result: a case's id, name and submission time, copied from a
 * CaseSubmition.
 */
package com.test.app.shared.defaultcontext;

import java.sql.Timestamp;

/**
 * A case that CaseNewRule found in the period asked for.
 */
public class NewCQ {

	private final String caseId;

	private final String caseName;

	/**
	 * Falls inside the period that was asked for, with both bounds included.
	 */
	private final Timestamp submitionDate;

	public NewCQ(String caseId, String caseName, Timestamp submitionDate) {
		this.caseId = caseId;
		this.caseName = caseName;
		this.submitionDate = submitionDate;
	}

	public String getCaseId() {
		return caseId;
	}

	public String getCaseName() {
		return caseName;
	}

	public Timestamp getSubmitionDate() {
		return submitionDate;
	}
}
