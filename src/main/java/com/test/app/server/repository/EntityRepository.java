package com.test.app.server.repository;

import java.util.List;

/**
 * What the six repositories share: maintenance and look-up by key.
 */
public interface EntityRepository<T> {

	List<T> findAll();

	void save(T entity);

	void save(List<T> entity);

	void update(T entity);

	void update(List<T> entity);

	/**
	 * In the JPA implementation, deleting an id that is not stored does nothing, and findById
	 * returns null.
	 */
	void delete(String id);

	T findById(String id);
}
