/*
 * An immutable row of FetchQuery's result: a case's id, name and submission time, with its
 * department's name in place of the deptId.
 */
package com.test.app.shared.defaultcontext;

import java.sql.Timestamp;

/**
 * A case with the name of its department, as FetchQuery lists it.
 */
public class FetchQ {

	private final String caseId;

	private final String caseName;

	/**
	 * Null when the case's deptId names no stored Dept.
	 */
	private final String deptName;

	private final Timestamp submitionDate;

	public FetchQ(String caseId, String caseName, String deptName, Timestamp submitionDate) {
		this.caseId = caseId;
		this.caseName = caseName;
		this.deptName = deptName;
		this.submitionDate = submitionDate;
	}

	public String getCaseId() {
		return caseId;
	}

	public String getCaseName() {
		return caseName;
	}

	public String getDeptName() {
		return deptName;
	}

	public Timestamp getSubmitionDate() {
		return submitionDate;
	}
}
