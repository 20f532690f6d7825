/*
 * Adds equality finders by role and by user to EntityRepository.
 */
package com.test.app.server.repository;

import java.util.List;

public interface UserRoleBridgeRepository<T> extends EntityRepository<T> {

	List<T> findByRoleId(String roleId);

	List<T> findByUserId(String userId);
}
