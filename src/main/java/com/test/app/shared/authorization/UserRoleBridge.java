/*
 * A JPA entity that pairs a roleId with a userId under a string key; the key gets a random UUID
 * when the row is persisted without one.
 */
package com.test.app.shared.authorization;

import java.util.UUID;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.PrePersist;

/**
 * Links a user to a role.
 */
@Entity
public class UserRoleBridge {

	@Id
	private String userRoleBridgeId;

	private String roleId;

	private String userId;

	@PrePersist
	private void generateKey() {
		// A key set before persist is kept, so keys like the test's r1 survive; only a null key is
		// replaced.
		if (userRoleBridgeId == null) {
			userRoleBridgeId = UUID.randomUUID().toString();
		}
	}

	public String _getPrimarykey() {
		return userRoleBridgeId;
	}

	public String getUserRoleBridgeId() {
		return userRoleBridgeId;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getUserId() {
		return userId;
	}
}
