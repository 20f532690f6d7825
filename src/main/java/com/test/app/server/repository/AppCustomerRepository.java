/*
 * Adds three single-field finders and a named-query search to EntityRepository;
 * AppCustomerRepositoryImpl takes search from JpaEntityRepository.
 */
package com.test.app.server.repository;

import java.util.List;
import java.util.Map;

public interface AppCustomerRepository<T> extends EntityRepository<T> {

	List<T> findByContactId(String contactId);

	List<T> findByAppCustomerType(String appCustomerType);

	List<T> findByAppCustomerCategory(String appCustomerCategory);

	List<Object> search(String queryName, Map<String, Object> fieldData, Map<String, String> fieldMetaData);
}
