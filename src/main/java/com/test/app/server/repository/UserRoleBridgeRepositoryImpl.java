/*
 * Binds the JPA repository base to UserRoleBridge. Both finders run findBy's equality query, so
 * findByUserId returns every row whose userId equals the key.
 */
package com.test.app.server.repository;

import com.test.app.shared.authorization.UserRoleBridge;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserRoleBridgeRepositoryImpl extends JpaEntityRepository<UserRoleBridge> implements UserRoleBridgeRepository<UserRoleBridge> {

	public UserRoleBridgeRepositoryImpl() {
		super(UserRoleBridge.class);
	}

	@Override
	public List<UserRoleBridge> findByRoleId(String roleId) {
		// roleId and userId are spliced into the JPQL, so they must match the entity's field
		// names.
		return findBy("roleId", roleId);
	}

	@Override
	public List<UserRoleBridge> findByUserId(String userId) {
		return findBy("userId", userId);
	}
}
