/*
 * Gives departments only the shared maintenance and key look-up calls of EntityRepository.
 */
package com.test.app.server.repository;

public interface DeptRepository<T> extends EntityRepository<T> {
}
