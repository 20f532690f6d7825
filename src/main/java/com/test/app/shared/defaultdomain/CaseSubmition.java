/*
 * A JPA entity for a submitted case, keyed by a string caseId that gets a random UUID on persist
 * when unset. deptId is a plain string column, not a mapped relation, so a case may name a
 * department that does not exist, as c3 does in the test.
 */
package com.test.app.shared.defaultdomain;

import java.sql.Timestamp;
import java.util.UUID;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.PrePersist;

/**
 * A case submitted to a department; deptId names a Dept.
 */
@Entity
public class CaseSubmition {

	@Id
	private String caseId;

	private String caseName;

	private String deptId;

	private Timestamp submitionDate;

	@PrePersist
	private void generateKey() {
		if (caseId == null) {
			caseId = UUID.randomUUID().toString();
		}
	}

	public String _getPrimarykey() {
		return caseId;
	}

	public String getCaseId() {
		return caseId;
	}

	public String getCaseName() {
		return caseName;
	}

	public String getDeptId() {
		return deptId;
	}

	public Timestamp getSubmitionDate() {
		return submitionDate;
	}

	public void setSubmitionDate(Timestamp submitionDate) {
		this.submitionDate = submitionDate;
	}
}
