/*
 * A JPA entity for a department: a name under a string deptId, which gets a random UUID on persist
 * when none is given. FetchQuery uses it to map deptId to deptName.
 */
package com.test.app.shared.defaultdomain;

import java.util.UUID;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.PrePersist;

@Entity
public class Dept {

	@Id
	private String deptId;

	private String deptName;

	@PrePersist
	private void generateKey() {
		if (deptId == null) {
			deptId = UUID.randomUUID().toString();
		}
	}

	public String _getPrimarykey() {
		return deptId;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptName() {
		return deptName;
	}
}
